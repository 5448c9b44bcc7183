/*
 * Lists quiz answers in a RecyclerView, with each row bound to a word and a flag for whether it is
 * correct. itemList is the data source read by getItemCount and onBindViewHolder. The caller fills
 * it and may set itemClickListener, which receives the clicked view and its position.
 */
package net.cylezo.word.ui.quiz

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import net.cylezo.word.databinding.QuizAnswerItemBinding
import net.cylezo.word.model.QuizAnswerModel

class QuizAnswersAdapter @Inject constructor() :
    RecyclerView.Adapter<QuizAnswersAdapter.ViewHolder>() {
    var itemClickListener: ItemClickListener? = null

    var itemList = mutableListOf<QuizAnswerModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewHolder = ViewHolder(
            QuizAnswerItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
        // Attached once per holder rather than on every bind. adapterPosition is read at click
        // time, so the listener gets the row's current position, which can be
        // RecyclerView.NO_POSITION while the item is being removed.
        viewHolder.itemView.setOnClickListener {
            itemClickListener?.onItemClick(it, viewHolder.adapterPosition)
        }
        return viewHolder
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    inner class ViewHolder(private val binding: QuizAnswerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: QuizAnswerModel) {
            binding.word = item.word
            binding.isRight = item.isRight
            // Applies the values at once so a recycled row does not briefly show the previous
            // answer.
            binding.executePendingBindings()
        }
    }

    interface ItemClickListener {
        fun onItemClick(view: View, position: Int)
    }
}
