/*
 * Extension helpers: date formatting and parsing fixed to GMT and an English locale, so strings
 * written and read back agree whatever the device zone; a Firebase Analytics logger that copies a
 * string map into a Bundle; and a two-view cross-fade.
 */
package net.cylezo.word.utils

import android.animation.Animator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * With the default pattern, "yyy" prints the full year, and because the zone is GMT, an instant
 * just after midnight GMT gives the GMT day even where local time is still the previous day.
 */
@SuppressLint("SimpleDateFormat")
fun Date.format(format: String = "MM/dd/yyy"): String {
    val dateFormat = SimpleDateFormat(format, Locale.ENGLISH)
    dateFormat.timeZone = TimeZone.getTimeZone("GMT")
    return dateFormat.format(this)
}

/**
 * Gives the GMT hour as two digits, "00" to "23".
 */
fun Date.getHour(): String {
    val dateFormat = SimpleDateFormat("HH", Locale.ENGLISH)
    dateFormat.timeZone = TimeZone.getTimeZone("GMT")
    return dateFormat.format(this)
}

@SuppressLint("SimpleDateFormat")
@Throws(ParseException::class)
fun String.parseToDate(format: String = "MM/dd/yyy"): Date {

    val parser = SimpleDateFormat(format, Locale.ENGLISH)
    parser.timeZone = TimeZone.getTimeZone("GMT")
    // Throws ParseException when the start of the text does not match the pattern.
    return parser.parse(this)
}


// Firebase Analytics
fun FirebaseAnalytics.logEventWithMapParams(
    eventName: String,
    eventParameters: Map<String, String>? = null
) {
    val bundle = Bundle()
    // A null map still logs the event, just with an empty Bundle.
    if (eventParameters != null) {
        for ((key, value) in eventParameters) {
            bundle.putString(key, value)
        }
    }
    logEvent(eventName, bundle)
}

fun View.crossFade(secondView: View) {
    // Alpha is set to zero before the view is made visible, so it does not flash at full opacity.
    this.alpha = 0f
    this.visibility = View.VISIBLE

    // Clearing the listener drops one left from an earlier crossFade that faded this view out,
    // which would otherwise set it to GONE when this fade-in ends.
    this.animate()
        .alpha(1f)
        .setDuration(250)
        .setListener(null)

    secondView.animate()
        .alpha(0f)
        .setDuration(250)
        .setListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) = Unit
            override fun onAnimationCancel(animation: Animator?) = Unit
            override fun onAnimationStart(animation: Animator?) = Unit

            // The second view leaves the layout only when its fade completes; a cancelled fade
            // leaves it visible at partial alpha.
            override fun onAnimationEnd(animation: Animator?) {
                secondView.visibility = View.GONE
            }
        })
}
