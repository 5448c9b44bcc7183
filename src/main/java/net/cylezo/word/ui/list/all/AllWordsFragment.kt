/*
 * Shows all words in a list, reusing the favorites layout and adapter. When the view is created it
 * subscribes to the view model's source stream, appends each word to the adapter on the main
 * thread and requests the first load. When a scroll toward the end comes to rest near the last
 * rows, it requests more. Subscriptions held here and in the view model are cleared on detach.
 */
package net.cylezo.word.ui.list.all

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.android.support.AndroidSupportInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import net.cylezo.word.R
import net.cylezo.word.databinding.FragmentFavoritesBinding
import net.cylezo.word.di.qualifiers.ViewModelInjection
import net.cylezo.word.model.FBWordModel
import net.cylezo.word.ui.base.BaseFragment
import net.cylezo.word.ui.details.WordDetailsActivity
import net.cylezo.word.ui.list.WordListActivity
import net.cylezo.word.ui.list.favorites.FavoriteRecyclerAdapter

class AllWordsFragment : BaseFragment(), FavoriteRecyclerAdapter.ItemClickListener {

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    @ViewModelInjection
    lateinit var viewModel: dagger.Lazy<AllWordsVM>

    @Inject
    lateinit var favoriteRecyclerAdapter: FavoriteRecyclerAdapter

    var mContext: Context? = null

    private lateinit var rootView: View

    override fun layoutRes(): Int = R.layout.fragment_favorites

    override fun onAttach(context: Context?) {
        // Injection runs before super.onAttach, so the adapter, preferences and view model are set
        // before any view is built.
        AndroidSupportInjection.inject(this)

        super.onAttach(context)
        setHasOptionsMenu(false)
        // Kept until onDetach; onItemClick uses it as the Activity for the transition and to
        // launch the details screen.
        mContext = context
    }

    override fun onDetach() {
        super.onDetach()
        // Clears the view model's own subscriptions as well as this fragment's.
        viewModel.get().compositeDisposable.clear()
        mContext = null
        compositeDisposable.clear()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    /**
     * Holds the subscription to the word stream; clear() in onDetach disposes it but leaves the
     * container usable for a later attach.
     */
    val compositeDisposable = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: FragmentFavoritesBinding = DataBindingUtil.inflate(inflater, layoutRes(), container, false)
        rootView = binding.root

        favoriteRecyclerAdapter.itemClickListener = this
        rootView.findViewById<RecyclerView>(R.id.favoritesList).adapter = favoriteRecyclerAdapter
        (activity as? WordListActivity)?.setBottomNavigationBehaviour(rootView.findViewById(R.id.favoritesList))
        rootView.findViewById<RecyclerView>(R.id.favoritesList).addItemDecoration(DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL))

        rootView.findViewById<RecyclerView>(R.id.favoritesList).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Becomes true on the first scroll step toward the list end (dy > 0); nothing here
            // sets it back to false.
            var isScrollUp = false
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                if (dy > 0) {
                    isScrollUp = true
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (isScrollUp) {
                        lazyLoad(recyclerView)
                    }
                }
            }

            // Requests more words once the list is scrolled near its end
            private fun lazyLoad(recyclerView: RecyclerView) {
                (recyclerView.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
                    val visibleItemCount = recyclerView.layoutManager?.childCount
                    val totalItemCount = layoutManager.itemCount
                    val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()

                    // Loads more when the last fully visible row is within three of the end: with
                    // 20 items, index 17 gives 20 >= 20 and loads, while index 16 does not. When
                    // no row is fully visible the index is -1, so a list of two or fewer items
                    // also loads.
                    if (lastVisibleItem + 3 >= totalItemCount) {
                        viewModel.get().getAllWordList()
                    }
                }
            }
        })

        compositeDisposable.add(
            viewModel.get().source
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { favoriteRecyclerAdapter.itemList.add(it)
                    // Each emission appends one word, so the new row's index is size - 1 and one
                    // row is announced; the progress bar is hidden whenever a word arrives and the
                    // view still exists.
                    favoriteRecyclerAdapter.notifyItemRangeInserted(favoriteRecyclerAdapter.itemList.size - 1, 1)
                    view?.findViewById<LinearLayout>(R.id.progressbar)?.visibility = View.GONE
                }
        )

        // Sets the layout's dataAvailable flag before any word arrives and applies it at once
        // instead of on the next frame.
        binding.setDataAvailable(true)
        binding.executePendingBindings()

        // Called after the subscription above is in place, so words produced for this request
        // already have a subscriber.
        viewModel.get().getAllWordList()

        return rootView
    }

    companion object {
        fun newInstance(): AllWordsFragment =
            AllWordsFragment()
    }

    /**
     * Either host activity (TabedHomeActivity or WordListActivity) serves the transition. When the
     * word view has no transition name, options stays null and the details screen opens without a
     * shared-element transition. A row pending removal reports NO_POSITION and is ignored.
     */
    override fun onItemClick(view: View, position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        val options = ViewCompat.getTransitionName(view.findViewById<TextView>(R.id.list_item_word))
            ?.let { transitionName ->
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    mContext as Activity,
                    view.findViewById<TextView>(R.id.list_item_word),
                    transitionName
                )
            }

        WordDetailsActivity.launchWordHome(mContext!!, favoriteRecyclerAdapter.itemList[position], options)
        logEvent(
            getString(R.string.analytics_click_event_all_words),
            mutableMapOf(getString(R.string.analytics_param_word) to favoriteRecyclerAdapter.itemList[position].documentID)
        )
    }
}
