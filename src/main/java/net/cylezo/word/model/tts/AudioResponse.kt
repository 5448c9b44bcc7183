/*
 * Immutable single-field wrapper carrying audioContent as a string, kept through shrinking.
 */
package net.cylezo.word.model.tts

import androidx.annotation.Keep

@Keep
data class AudioResponse(
    val audioContent: String
)
