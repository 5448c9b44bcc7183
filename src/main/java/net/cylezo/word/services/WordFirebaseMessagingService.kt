/*
 * Handles Firebase Cloud Messaging events. Each incoming message shows a notification built from
 * its data payload and then tells the word widget to refresh. A refreshed token replaces the
 * user's stored registration ID: onNewToken calls sendRegistrationToServer, which loads the saved
 * ID into registrationID. updateID then finds the Firestore document in the users collection whose
 * id field equals that ID, overwrites it with the token and saves the token locally. If no ID is
 * saved in preferences, nothing is sent.
 */
package net.cylezo.word.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import net.cylezo.word.R
import net.cylezo.word.ui.splash.SplashActivity
import net.cylezo.word.ui.widget.ACTION_SCHEDULED_UPDATE
import net.cylezo.word.ui.widget.Insi8WordWidget
import net.cylezo.word.utils.SAVED_REGISTRATION_ID

class WordFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Users collection; documents are matched on their id field, which holds the registration ID.
     */
    private val collectionReference: CollectionReference
    /**
     * Set by sendRegistrationToServer before updateID runs; updateID's query reads it, so it must
     * be loaded first.
     */
    private var registrationID: String? = null
    private val notificationId = 12345

    init {
        val db = FirebaseFirestore.getInstance()
        // Runs when the service object is constructed, so each service instance fetches the
        // default Firestore instance once.
        collectionReference = db.collection("users")
    }

    override fun onNewToken(token: String?) {
        super.onNewToken(token)
        sendRegistrationToServer(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage?) {
        super.onMessageReceived(remoteMessage)
        // The widget refresh is broadcast even when the message has no data and no notification is
        // shown.
        createNotification(remoteMessage)
        updateWidget()
    }

    private fun updateWidget() {
        val intent = Intent(this, Insi8WordWidget::class.java)
        intent.action = ACTION_SCHEDULED_UPDATE
        sendBroadcast(intent)
    }

    private fun createNotification(remoteMessage: RemoteMessage?) {
        // A null or empty data map shows nothing; title and body come from the data keys title and
        // body, and each is null if its key is absent.
        remoteMessage?.data?.takeIf { it.isNotEmpty() }?.let { notification ->
            val intent = Intent(this, SplashActivity::class.java)
            // CLEAR_TASK with NEW_TASK restarts the app from the splash screen and drops any
            // existing task; the extra tells it the launch came from a notification.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra("from_notification", true)
            val pendingIntent = PendingIntent.getActivity(this, 0, intent, 0)

            val builder = NotificationCompat.Builder(this, getString(R.string.default_notification_channel_id))
                .setSmallIcon(R.drawable.ic_notification_icon)
                .setContentTitle(notification["title"])
                .setContentText(notification["body"])
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                // Set the intent that will fire when the user taps the notification
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)

            with(NotificationManagerCompat.from(this)) {
                // From Android 8 a notification shows only on an existing channel; creating it
                // again changes nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    createNotificationChannel(NotificationChannel(getString(R.string.default_notification_channel_id),
                        getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT))
                }
                // The id is fixed at 0, so each new message replaces the previous notification
                // instead of stacking.
                notify(0, builder.build())
            }
        }
    }

    /**
     * Reads the saved registration ID and, if one exists, updates it on the server.
     */
    private fun sendRegistrationToServer(token: String?) {
        val sharedPreferences = getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE)
        registrationID = sharedPreferences.getString(SAVED_REGISTRATION_ID, null)
        if (registrationID != null) {
            updateID(token)
        }
    }

    /**
     * Replaces the stored registration ID with the new token in Firestore and in shared preferences.
     */
    fun updateID(token: String?) {
        val sharedPreferences = getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE)
        if (token != null) {
            // The lookup is asynchronous and the listener runs later; nothing is written unless
            // the query succeeds with at least one match.
            collectionReference.whereEqualTo("id", registrationID).get().addOnCompleteListener {
                if (it.isSuccessful) {
                    val documentList = it.result?.documents
                    if (documentList != null && documentList.size > 0) {
                        // Only the first match is updated, and the preference is written without
                        // waiting for the Firestore update to finish.
                        collectionReference.document(documentList[0].id).update("id", token)
                        sharedPreferences.edit().putString(SAVED_REGISTRATION_ID, token).apply()
                    }
                }
            }
        }
    }
}
