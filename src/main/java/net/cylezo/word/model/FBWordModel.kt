/*
 * Mutable word record whose implicit no-argument constructor and setters let it be filled field by
 * field; text fields default to null.
 */
package net.cylezo.word.model

import androidx.annotation.Keep

@Keep
class FBWordModel {
    var date: String? = null
    var dateSeen: Long = 0
    var id: String? = null
    var likes: Long = 0
    var meaning: String? = null
    var seen: Boolean = false
    var word: String? = null
    var documentID: String = ""
}
