/*
 * Immutable wrapper holding one text string; @Keep preserves it under shrinking.
 */
package net.cylezo.word.model.tts

import androidx.annotation.Keep

@Keep
data class Input(
    val text: String
)
