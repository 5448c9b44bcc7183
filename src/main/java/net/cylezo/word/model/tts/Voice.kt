/*
 * Immutable pair of language code and name, compared by value.
 */
package net.cylezo.word.model.tts

import androidx.annotation.Keep

@Keep
data class Voice(
    val languageCode: String,
    val name: String
)
