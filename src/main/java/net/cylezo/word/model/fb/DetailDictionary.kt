/*
 * Mutable word entry bundling phonetic, audioContent, origin and a nested Meaning, every field
 * nullable.
 */
package net.cylezo.word.model.fb

import androidx.annotation.Keep

@Keep
class DetailDictionary {
    var word: String? = null
    var phonetic: String? = null
    var audioContent: String? = null
    var origin: String? = null
    var meaning: Meaning? = null
}
