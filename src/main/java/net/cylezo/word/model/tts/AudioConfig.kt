/*
 * Immutable audio settings; @Keep stops code shrinking from removing or renaming them.
 */
package net.cylezo.word.model.tts

import androidx.annotation.Keep

@Keep
data class AudioConfig(
    val audioEncoding: String,
    val effectsProfileId: List<String>,
    val pitch: Int,
    val speakingRate: Double
)
