/*
 * Grid cell that is either a header or an item, holding display text.
 */
package net.cylezo.word.model

class GridItem {
    var documentID: String? = null
    var isHeader: Boolean = false
    var text: String = ""
}
