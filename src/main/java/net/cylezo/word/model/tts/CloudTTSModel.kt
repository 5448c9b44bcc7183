/*
 * Immutable aggregate of AudioConfig, Input and Voice with structural equality and copy.
 */
package net.cylezo.word.model.tts

import androidx.annotation.Keep

@Keep
data class CloudTTSModel(
    val audioConfig: AudioConfig,
    val input: Input,
    val voice: Voice
)
