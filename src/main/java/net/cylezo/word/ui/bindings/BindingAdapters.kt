/*
 * Data-binding adapters that turn boolean or text values from layouts into view visibility and the
 * favourite star icon.
 */
package net.cylezo.word.ui.bindings

import android.view.View
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import net.cylezo.word.R

@BindingAdapter("isGone")
fun bindIsGone(view: View, isGone: Boolean) {
    view.visibility = if (isGone) View.GONE else View.VISIBLE
}

@BindingAdapter("getDrawable")
fun bindDrawable(view: ImageView, isFavorite: Boolean) {
    view.setImageResource(
            if (isFavorite) R.drawable.ic_fave_star else R.drawable.ic_non_fav_star)
}

@BindingAdapter("showHeading")
fun showHeading(view: View, example: String?) {
    // Null and empty strings both hide the view, and GONE also frees its layout space.
    view.visibility = if (example != null && example.isNotEmpty()) View.VISIBLE else View.GONE
}
