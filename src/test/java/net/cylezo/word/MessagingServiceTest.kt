package net.cylezo.word

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import net.cylezo.word.Host.db
import net.cylezo.word.Host.prefs
import net.cylezo.word.Host.settle
import net.cylezo.word.services.WordFirebaseMessagingService
import net.cylezo.word.ui.splash.SplashActivity
import net.cylezo.word.ui.widget.ACTION_SCHEDULED_UPDATE
import net.cylezo.word.ui.widget.Insi8WordWidget
import net.cylezo.word.utils.SAVED_REGISTRATION_ID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 17: push messages. */
@RunWith(RobolectricTestRunner::class)
class MessagingServiceTest {

    /** Job 17: a message gives a notification opening Splash and a widget refresh; a new token replaces the saved id. */
    @Test
    fun messageNotifiesAndRefreshesWidgetNewTokenReplacesSavedId() {
        Host.clearStore()
        val service = Robolectric.buildService(WordFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(mapOf("title" to "Word of the day", "body" to "Serendipity")))
        settle()

        val manager = Host.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        assertNotNull(manager.getNotificationChannel(notification.channelId))
        assertEquals("Word of the day", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Serendipity", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tap.component!!.className)
        assertTrue(tap.getBooleanExtra("from_notification", false))
        val refresh = shadowOf(Host.app).broadcastIntents.single { it.action == ACTION_SCHEDULED_UPDATE }
        assertEquals(Insi8WordWidget::class.java.name, refresh.component!!.className)

        db.collection("users").document("u1").set(mapOf("id" to "old-token", "notifyTime" to "06"))
        db.collection("users").document("u2").set(mapOf("id" to "other-token"))
        prefs.edit().putString(SAVED_REGISTRATION_ID, "old-token").commit()
        service.onNewToken("new-token")
        settle()
        assertEquals("new-token", db.collection("users").document("u1").get().result!!.get("id"))
        assertEquals("06", db.collection("users").document("u1").get().result!!.get("notifyTime"))
        assertEquals("other-token", db.collection("users").document("u2").get().result!!.get("id"))
        assertEquals("new-token", prefs.getString(SAVED_REGISTRATION_ID, null))
    }
}
