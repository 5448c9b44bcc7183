/*
 * Bare RecyclerView view holder that only wraps the given item view.
 */
package net.cylezo.word.ui.list.all

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class Holder(itemView: View):
    RecyclerView.ViewHolder(itemView) {

}
