@file:JvmName("Insi8WordWidgetKt")

package net.cylezo.word.ui.widget

/**
 * The alarm intent action. onReceive matches it with equals, so both sides must use this exact
 * value.
 */
val ACTION_SCHEDULED_UPDATE: String = "net.cylezo.word.SCHEDULED_UPDATE"
