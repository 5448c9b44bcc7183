/*
 * Wraps a Classification list that starts empty yet may be set null.
 */
package net.cylezo.word.model.fb

import androidx.annotation.Keep

@Keep
class Meaning {
    var classification: MutableList<Classification>? = mutableListOf()
}
