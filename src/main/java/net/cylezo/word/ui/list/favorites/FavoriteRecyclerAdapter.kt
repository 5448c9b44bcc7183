/*
 * Inflates a data-bound word row for each item and binds the FBWordModel at that position in
 * itemList. Changing itemList does not notify the RecyclerView, so callers must do that
 * themselves.
 */
package net.cylezo.word.ui.list.favorites

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import javax.inject.Inject

import net.cylezo.word.databinding.WordListItemBinding
import net.cylezo.word.model.FBWordModel

/**
 * RecyclerView adapter showing a list of words.
 */
class FavoriteRecyclerAdapter @Inject constructor() :
    RecyclerView.Adapter<FavoriteRecyclerAdapter.ViewHolder>() {

    var itemClickListener: ItemClickListener? = null

    var itemList: MutableList<FBWordModel> = ArrayList()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = WordListItemBinding.inflate(inflater, parent, false)

        val viewHolder = ViewHolder(binding)

        viewHolder.itemView.setOnClickListener {
            // The position is read at click time rather than at creation, so it follows later
            // moves; it can be NO_POSITION while the item is being removed.
            itemClickListener?.onItemClick(it, viewHolder.adapterPosition)
        }

        return viewHolder
    }

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(itemList[position])
    }


    interface ItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    inner class ViewHolder(private val binding: WordListItemBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(item: FBWordModel) {
            binding.fbWord = item
            // Applies the binding immediately so a recycled row never briefly shows its previous
            // word.
            binding.executePendingBindings()
        }
    }
}
