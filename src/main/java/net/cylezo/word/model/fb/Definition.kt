/*
 * Exposes definition and example read-only outside the class, while synonyms stays freely
 * assignable.
 */
package net.cylezo.word.model.fb

import androidx.annotation.Keep

@Keep
class Definition {
    var definition: String? = null
        private set
    var example: String? = null
        private set
    var synonyms: MutableList<String>? = mutableListOf()
}
