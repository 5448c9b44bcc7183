/*
 * Entry screen that makes sure a Firebase user exists, stores first-run delay times and moves on
 * to the tabbed home. A returning user goes straight to home and logs an open event tagged by
 * launch source. With no user it signs in anonymously and, on success, does the same with a
 * first-time event. Both paths store the uid and creation-based timestamps in the injected
 * SharedPreferences before handing off, and the activity then finishes itself.
 */
package net.cylezo.word.ui.splash

import android.content.SharedPreferences
import android.os.Bundle
import android.widget.Toast
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import dagger.Lazy
import dagger.android.AndroidInjection
import java.util.Calendar
import javax.inject.Inject
import net.cylezo.word.R
import net.cylezo.word.di.qualifiers.ViewModelInjection
import net.cylezo.word.ui.base.BaseActivity
import net.cylezo.word.ui.tabed_home.TabedHomeActivity
import net.cylezo.word.utils.FIREBASE_AUTH_USER_UID
import net.cylezo.word.utils.PREF_KEY_ADS_ACTIVATION_TIME
import net.cylezo.word.utils.PREF_KEY_RATING_ACTIVATION_TIME
import timber.log.Timber

class SplashActivity : BaseActivity() {

    @Inject
    @ViewModelInjection
    lateinit var viewModel: Lazy<SplashVM>

    @Inject
    internal lateinit var sharedPreference: SharedPreferences
    private lateinit var mAuth: FirebaseAuth

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before sharedPreference is touched, since the delays and launchWordHome read
        // it.
        AndroidInjection.inject(this)
        // Runs before getInstance so FirebaseAuth has a default app to attach to.
        FirebaseApp.initializeApp(this)
        mAuth = FirebaseAuth.getInstance()

        val currentUser = mAuth.currentUser

        if (currentUser != null) {
            // Creation time in epoch milliseconds, or -1 when metadata is missing, which skips the
            // ads delay below.
            val creationTimeStamp = getCreatedTimeStamp(currentUser)

            if (creationTimeStamp > 0) {
                delayAdsOneWeek(Calendar.getInstance().apply { timeInMillis = creationTimeStamp })
            }

            launchWordHome(currentUser.uid, creationTimeStamp)

            // The notification extra is checked first, so an intent carrying both extras counts as
            // a notification open.
            if (intent.getBooleanExtra("from_notification", false)) {
                logEvent(getString(R.string.analytics_open_app_notification))
                logEvent(
                    getString(R.string.analytics_open_app),
                    mutableMapOf(getString(R.string.analytics_open_app_notification) to currentUser.uid)
                )
            } else if (intent.getBooleanExtra("from_widget", false)) {
                logEvent(getString(R.string.analytics_click_from_widget))
                logEvent(
                    getString(R.string.analytics_open_app),
                    mutableMapOf(getString(R.string.analytics_open_app_widget) to currentUser.uid)
                )
            } else {
                logEvent(
                    getString(R.string.analytics_open_app),
                    mutableMapOf(getString(R.string.analytics_open_app_id) to currentUser.uid)
                )
            }
        } else {
            signIn()
        }
    }

    private fun getCreatedTimeStamp(currentUser: FirebaseUser): Long {
        // Falls back to -1 so callers test for a positive value instead of handling null.
        return currentUser.metadata?.creationTimestamp ?: -1
    }

    private fun signIn() {
        mAuth.signInAnonymously()
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    Timber.d("Success --> Login")
                    // A successful task with no user or uid runs nothing further, so the splash
                    // stays open without navigating.
                    task.result?.user?.uid?.let { uid ->
                        val creationTimeStamp =
                            getCreatedTimeStamp(task.result?.user!!)
                        if (creationTimeStamp > 0) {
                            val createTimeStamp = Calendar.getInstance().apply {
                                timeInMillis = creationTimeStamp
                            }
                            // Each delay counts from the creation date, so the ads delay works on a copy
                            delayAdsOneWeek(createTimeStamp.clone() as Calendar)

                            // Receives the unmodified original, because add() inside the delay
                            // helpers changes the Calendar it is given.
                            delayRateFourDays(createTimeStamp)
                        }
                        launchWordHome(uid, creationTimeStamp)
                        logEvent(
                            getString(R.string.analytics_first_time_open_app),
                            mutableMapOf(getString(R.string.analytics_open_app_id) to uid)
                        )
                    }
                } else {
                    Timber.d("Failed --> Login")
                    Toast.makeText(baseContext, "Something went wrong please try later..", Toast.LENGTH_SHORT).show()
                    logEvent(getString(R.string.analytics_failed_login))
                }

            }
    }

    private fun delayAdsOneWeek(createdDate: Calendar) {
        with(createdDate) {
            // Only the first write counts, because 0 means unset and later launches keep the
            // stored time. Example: for a user created at time T, the stored value is T plus 7
            // days.
            if (sharedPreference.getLong(PREF_KEY_ADS_ACTIVATION_TIME, 0) == 0L) {
                add(Calendar.DAY_OF_MONTH, 7)
                sharedPreference.edit().putLong(PREF_KEY_ADS_ACTIVATION_TIME, createdDate.timeInMillis).apply()
            }
        }
    }

    private fun delayRateFourDays(createdDate: Calendar) {
        with(createdDate) {
            // Same first-write rule as the ads delay. Example: for a user created at T, the stored
            // value is T plus 4 days.
            if (sharedPreference.getLong(PREF_KEY_RATING_ACTIVATION_TIME, 0) == 0L) {
                add(Calendar.DAY_OF_MONTH, 4)
                sharedPreference.edit().putLong(PREF_KEY_RATING_ACTIVATION_TIME, createdDate.timeInMillis).apply()
            }
        }
    }

    private fun launchWordHome(uid: String, createdTime: Long) {
        // commit() writes synchronously, so the uid is saved before the home screen is started.
        sharedPreference.edit().putString(FIREBASE_AUTH_USER_UID, uid).commit()
        TabedHomeActivity.launchWordHome(this, createdTime)
        // Back from the home screen leaves the app instead of returning here.
        finish()
    }
}
