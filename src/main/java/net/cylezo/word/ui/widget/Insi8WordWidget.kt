/*
 * A home-screen widget that shows a word, its date and meaning, and refreshes itself daily.
 * onUpdate injects dependencies, fills each widget through getWordFromFB, sets an exact alarm for
 * 5 AM the next day and logs an analytics event. The alarm broadcasts ACTION_SCHEDULED_UPDATE back
 * to this class, and onReceive turns it into another onUpdate over every placed widget, so each
 * update schedules the next. getWordFromFB uses the same cache-date test as the home screen,
 * fetching today's word or drawing the cached one at once. updateAppWidget builds the RemoteViews
 * and the tap intent that opens SplashActivity.
 */
package net.cylezo.word.ui.widget

import android.app.AlarmManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.widget.RemoteViews
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import dagger.android.AndroidInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import net.cylezo.word.R
import net.cylezo.word.model.FBWordModel
import net.cylezo.word.repository.UserRepository
import net.cylezo.word.repository.WordRepository
import net.cylezo.word.ui.splash.SplashActivity
import net.cylezo.word.utils.PREF_KEY_LAST_MAIN_REFRESH_DATE
import net.cylezo.word.utils.PREF_KEY_TODAYS_WORD
import net.cylezo.word.utils.format
import net.cylezo.word.utils.logEventWithMapParams
import timber.log.Timber

/**
 * This must match the action checked in onReceive, or the daily alarm will not trigger a refresh.
 */
val ACTION_SCHEDULED_UPDATE: String = "net.cylezo.word.SCHEDULED_UPDATE"

/**
 * Implementation of App Widget functionality.
 */
class Insi8WordWidget : AppWidgetProvider() {

    /**
     * Holds fetch subscriptions; it is cleared when widgets are deleted or the last one is
     * disabled.
     */
    val compositeDisposable = CompositeDisposable()

    @Inject
    lateinit var wordRepository: WordRepository

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var mFirebaseAnalytics: FirebaseAnalytics

    /**
     * Set only on the cached path, holding the last parsed cached word.
     */
    private var word: FBWordModel? = null

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {

        // Injection must come before getWordFromFB, which reads the lateinit fields; scheduled
        // broadcasts also pass through here, because onReceive calls onUpdate.
        AndroidInjection.inject(this, context)

        // There may be multiple widgets active, so update all of them
        for (appWidgetId in appWidgetIds) {

            getWordFromFB(context, appWidgetManager, appWidgetId)
        }

        // Rescheduling on every update keeps the chain of daily alarms going.
        scheduleNextUpdate(context)

        mFirebaseAnalytics.logEventWithMapParams(context.getString(R.string.analytics_update_from_widget))
    }

    override fun onEnabled(context: Context) {
        // Enter relevant functionality for when the first widget is created
    }

    override fun onDisabled(context: Context) {
        // Enter relevant functionality for when the last widget is disabled
        compositeDisposable.clear()
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        compositeDisposable.clear()
    }

    fun getWordFromFB(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {

        val todayWordModel = sharedPreferences.getString(PREF_KEY_TODAYS_WORD, null)
        val lastRefreshDate = sharedPreferences.getString(PREF_KEY_LAST_MAIN_REFRESH_DATE, null)

        // The same test as the home screen: no cached word, or a refresh date that is not today's,
        // means a network fetch.
        if (todayWordModel == null || lastRefreshDate != Date().format()) {

            compositeDisposable.add(
                    wordRepository.getWordFromFireBase(Date())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(
                                    { result ->
                                        if (result.id != null)
                                            // A result with a null id is skipped, so the widget
                                            // keeps its current views; errors are only logged.
                                            updateAppWidget(context, appWidgetManager, appWidgetId, result)
                                    },
                                    { error ->
                                        Timber.e(error)
                                    }
                            )
            )


        } else {
            // The cached word is drawn at once, without a network call.
            word = Gson().fromJson(todayWordModel, FBWordModel::class.java)
            updateAppWidget(context, appWidgetManager, appWidgetId, word)

        }

    }

    private fun scheduleNextUpdate(context: Context) {

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, Insi8WordWidget::class.java)
        intent.action = ACTION_SCHEDULED_UPDATE
        // Request code 0 with the same intent gives a matching PendingIntent each time, so setting
        // the alarm again replaces the earlier one.
        val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 0)

        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MINUTE, 0)
        calendar.set(Calendar.HOUR_OF_DAY, 5)//set hour to 5 AM
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        // The time is set to 05:00:00.000 and then moved one day ahead, so it is always tomorrow:
        // at 14:30 or at 03:00 the alarm fires at 5 AM the next day.
        calendar.add(Calendar.DAY_OF_YEAR, 1)

        alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)

    }

    override fun onReceive(context: Context?, intent: Intent?) {

        // Other broadcasts, including the standard widget update, skip this branch and go straight
        // to super.
        if (context != null && intent!=null && intent.action.equals(ACTION_SCHEDULED_UPDATE)) {


            val appWidgetManager = AppWidgetManager.getInstance(context)
            val componentName = ComponentName(context, Insi8WordWidget::class.java)
            // Collects the IDs of every placed instance of this widget, so all of them refresh.
            val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)
            onUpdate(context, appWidgetManager, appWidgetIds)

        }

        // Still called, so AppWidgetProvider dispatches its standard actions to onUpdate,
        // onDeleted and onDisabled.
        super.onReceive(context, intent)

    }

    companion object {

        fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager,
                            appWidgetId: Int, fbWordModel: FBWordModel?) {

            // Construct the RemoteViews object
            val views = RemoteViews(context.packageName, R.layout.insi8_word_widget)

            // With a null model, the widget is pushed with the layout's default content and no
            // click handler.
            fbWordModel?.let {


                // capitalize uppercases only the first character; a null word sets null text.
                views.setTextViewText(R.id.txt_title_word, fbWordModel.word?.capitalize())
                views.setTextViewText(R.id.txt_date, fbWordModel.date)
                views.setTextViewText(R.id.txt_meaning, fbWordModel.meaning?.capitalize())


                val intentGoIn = Intent(context, SplashActivity::class.java)
                // CLEAR_TASK with NEW_TASK starts the splash screen in a fresh task; the extra
                // marks the launch as coming from the widget.
                intentGoIn.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                intentGoIn.putExtra("from_widget", true)
                val pendingIntentGoIn = PendingIntent.getActivity(context, 0, intentGoIn, 0)
                views.setOnClickPendingIntent(R.id.img_btn_go_in, pendingIntentGoIn)

            }


            // Instruct the widget manager to update the widget
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }
}
