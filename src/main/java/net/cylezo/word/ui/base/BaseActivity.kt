/*
 * Base for activities that log analytics events through an injected FirebaseAnalytics instance;
 * the field must be injected before logEvent is called, or the lateinit property throws.
 */
package net.cylezo.word.ui.base

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.google.firebase.analytics.FirebaseAnalytics

import javax.inject.Inject

import net.cylezo.word.utils.logEventWithMapParams

/**
 * Adds some classes/objects for logging analytics events
 */
abstract class BaseActivity : AppCompatActivity() {

    @Inject
    lateinit var mFirebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    fun logEvent(eventName: String, eventParameters: Map<String, String>? = null) {
        mFirebaseAnalytics.logEventWithMapParams(eventName, eventParameters)
    }
}
