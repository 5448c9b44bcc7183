package net.cylezo.word

import android.app.AlarmManager
import android.appwidget.AppWidgetManager
import android.content.Context
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import java.util.Calendar
import java.util.Date
import net.cylezo.word.Host.prefs
import net.cylezo.word.Host.waitFor
import net.cylezo.word.model.FBWordModel
import net.cylezo.word.ui.splash.SplashActivity
import net.cylezo.word.ui.widget.Insi8WordWidget
import net.cylezo.word.utils.PREF_KEY_LAST_MAIN_REFRESH_DATE
import net.cylezo.word.utils.PREF_KEY_TODAYS_WORD
import net.cylezo.word.utils.format
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 16: the home-screen widget. */
@RunWith(RobolectricTestRunner::class)
class WidgetTest {

    /** Job 16: today's word from Firestore, then from the cache on the scheduled update; tap opens Splash; next update 05:00 tomorrow. */
    @Test
    fun widgetShowsTodaysWordOpensSplashAndSchedulesNextUpdate() {
        Host.clearStore()
        Host.putWord("w1", "serendipity", System.currentTimeMillis() - Host.DAY / 2, date = "03/07/2021")
        val widgets = shadowOf(AppWidgetManager.getInstance(Host.app))
        val id = widgets.createWidget(Insi8WordWidget::class.java, R.layout.insi8_word_widget)
        assertTrue(waitFor { text(widgets.getViewFor(id), R.id.txt_title_word) == "Serendipity" })
        assertEquals("March 07, 2021", text(widgets.getViewFor(id), R.id.txt_date))
        assertEquals("Meaning of serendipity", text(widgets.getViewFor(id), R.id.txt_meaning))

        widgets.getViewFor(id).findViewById<View>(R.id.img_btn_go_in).performClick()
        val opened = shadowOf(Host.app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, opened.component!!.className)
        assertTrue(opened.getBooleanExtra("from_widget", false))

        val alarms = shadowOf(Host.app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        val next = alarms.scheduledAlarms.single()
        val fiveTomorrow = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 5); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
            add(Calendar.DAY_OF_YEAR, 1)
        }
        assertEquals(fiveTomorrow.timeInMillis, next.triggerAtTime)
        assertEquals(AlarmManager.RTC_WAKEUP, next.type)

        val cached = FBWordModel().apply { word = "quixotic"; date = "March 08, 2021"; meaning = "idealistic"; documentID = "w2" }
        prefs.edit().putString(PREF_KEY_TODAYS_WORD, Gson().toJson(cached)).putString(PREF_KEY_LAST_MAIN_REFRESH_DATE, Date().format()).commit()
        alarms.fireAlarm(next)
        assertTrue(waitFor { text(widgets.getViewFor(id), R.id.txt_title_word) == "Quixotic" })
        assertEquals("Idealistic", text(widgets.getViewFor(id), R.id.txt_meaning))
        assertEquals(1, alarms.scheduledAlarms.size)
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()
}
