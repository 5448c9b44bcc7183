package net.cylezo.word

import android.content.Intent
import com.google.firebase.auth.FirebaseAuth
import net.cylezo.word.Host.DAY
import net.cylezo.word.Host.prefs
import net.cylezo.word.Host.settle
import net.cylezo.word.ui.splash.SplashActivity
import net.cylezo.word.ui.tabed_home.TabedHomeActivity
import net.cylezo.word.utils.FIREBASE_AUTH_USER_UID
import net.cylezo.word.utils.PREF_KEY_ADS_ACTIVATION_TIME
import net.cylezo.word.utils.PREF_KEY_RATING_ACTIVATION_TIME
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** Job 1: launch and sign in. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private fun launch(intent: Intent = Intent(Host.app, SplashActivity::class.java)): Intent {
        Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
        settle()
        return shadowOf(Host.app).nextStartedActivity
    }

    @Test
    fun newUserSignsInAnonymouslyAndStoresActivationTimes() {
        val started = launch()

        val user = FirebaseAuth.getInstance().currentUser!!
        val created = user.metadata!!.creationTimestamp
        assertEquals(user.uid, prefs.getString(FIREBASE_AUTH_USER_UID, null))
        assertEquals(created + 7 * DAY, prefs.getLong(PREF_KEY_ADS_ACTIVATION_TIME, 0))
        assertEquals(created + 4 * DAY, prefs.getLong(PREF_KEY_RATING_ACTIVATION_TIME, 0))
        assertEquals(TabedHomeActivity::class.java.name, started.component!!.className)
        assertEquals(created, started.getLongExtra("createdTime", -1))
    }

    @Test
    fun returningUserKeepsUserAndFirstActivationTimes() {
        launch()
        val user = FirebaseAuth.getInstance().currentUser!!
        prefs.edit().putLong(PREF_KEY_ADS_ACTIVATION_TIME, 5L).commit()

        val started = launch(Intent(Host.app, SplashActivity::class.java).putExtra("from_widget", true))

        assertEquals(user.uid, FirebaseAuth.getInstance().currentUser!!.uid)
        assertEquals(5L, prefs.getLong(PREF_KEY_ADS_ACTIVATION_TIME, 0))
        assertEquals(user.metadata!!.creationTimestamp, started.getLongExtra("createdTime", -1))
        val events = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }
        assertTrue(events.toString(), events.any { it.startsWith("click_from_widget") })
        assertTrue(events.toString(), events.any { it.startsWith("open_app open_app_widget=${user.uid}") })
    }
}
