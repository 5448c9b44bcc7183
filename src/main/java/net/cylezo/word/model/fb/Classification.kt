/*
 * Mutable holder grouping a nullable classification type with its Definition list.
 */
package net.cylezo.word.model.fb

import androidx.annotation.Keep

@Keep
class Classification {
    var classificationType:String?=null
    var definitions:MutableList<Definition>?= mutableListOf()
}
