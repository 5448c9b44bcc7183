/*
 * Shows the user's favorite words in a list and opens a word's details when a row is tapped.
 * onAttach injects the adapter and a lazily built FavoritesVM, and onCreateView binds the list and
 * subscribes to the view model's word stream and availability flag. Each refresh, on resume or
 * when the fragment becomes visible, empties the adapter and asks the view model to reload. Words
 * then arrive one at a time and are appended unless their id is already shown. The progress bar
 * hides when a word arrives or when no favorites exist.
 */
package net.cylezo.word.ui.list.favorites

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import dagger.Lazy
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

class FavoritesFragment : BaseFragment(), FavoriteRecyclerAdapter.ItemClickListener {

    /**
     * Set in onAttach and nulled in onDetach. onItemClick casts it to Activity for the transition
     * and force-unwraps it for launching, so taps are only handled while attached.
     */
    var mContext: Context? = null

    private lateinit var rootView: View

    @Inject
    lateinit var favoriteRecyclerAdapter: FavoriteRecyclerAdapter

    /**
     * Holds this fragment's subscription to the view model's stream. It is cleared only in
     * onDetach, so the subscription outlives a destroyed view until detach.
     */
    val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * dagger.Lazy builds the view model on the first get() and returns that same instance on every
     * later get().
     */
    @Inject
    @ViewModelInjection
    lateinit var viewModel: Lazy<FavoritesVM>

    override fun onItemClick(view: View, position: Int) {
        // A row pending removal (e.g. right after refresh cleared the list) reports NO_POSITION.
        if (position == RecyclerView.NO_POSITION) return
        // Stays null when the word view has no transition name, and is passed through as null to
        // launchWordHome.
        var options: ActivityOptionsCompat? = null

        val transitionName: String? =
            ViewCompat.getTransitionName(view.findViewById<TextView>(R.id.list_item_word))
        // A shared-element transition is built only when the word view has a transition name;
        // otherwise `options` stays null. Either host activity (TabedHomeActivity or
        // WordListActivity) serves the transition.
        if (transitionName != null) {
            options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                mContext as Activity,
                view.findViewById<TextView>(R.id.list_item_word),
                transitionName
            )

        }
        // The position indexes itemList directly, so it relies on the adapter being notified of
        // every append and clear made to that list.
        WordDetailsActivity.launchWordHome(
            mContext!!,
            favoriteRecyclerAdapter.itemList[position],
            options
        )
        // Records which word was opened by its documentID.
        logEvent(
            getString(R.string.analytics_favorite_screen_event),
            mutableMapOf(getString(R.string.analytics_param_word) to favoriteRecyclerAdapter.itemList[position].documentID)
        )
    }

    companion object {
        fun newInstance(): FavoritesFragment {
            return FavoritesFragment()
        }
    }

    override fun onAttach(context: Context?) {
        // Injection runs before super.onAttach, so the adapter and view model holder exist before
        // any later callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        mContext = context
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the view model's disposables stops pending repository requests from emitting
        // into source after detach.
        viewModel.get().compositeDisposable.clear()
        mContext = null
        compositeDisposable.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        val fragmentBinding: FragmentFavoritesBinding = DataBindingUtil.inflate(
            inflater, layoutRes(), container, false
        )
        rootView = fragmentBinding.root
        favoriteRecyclerAdapter.itemClickListener = this
        rootView.findViewById<RecyclerView>(R.id.favoritesList)
            .adapter = this.favoriteRecyclerAdapter
        (activity as? WordListActivity)?.setBottomNavigationBehaviour(rootView.findViewById(R.id.favoritesList))
        rootView.findViewById<RecyclerView>(R.id.favoritesList).addItemDecoration(
            DividerItemDecoration(
                mContext, DividerItemDecoration.VERTICAL
            )
        )
        // Observed on the main thread because the handler mutates the adapter's list and notifies
        // it.
        compositeDisposable.add(
            viewModel.get().source.observeOn(AndroidSchedulers.mainThread())
                .subscribe { data ->
                    // Only add words that are not already shown
                    if (!favoriteRecyclerAdapter
                            .itemList
                            .any { it.id == data.id }
                    ) {
                        // The word is appended at the end. With 3 words shown, the size becomes 4
                        // and an insertion of 1 item at index 3 is reported.
                        favoriteRecyclerAdapter.itemList.add(data)
                        favoriteRecyclerAdapter.notifyItemRangeInserted(
                            favoriteRecyclerAdapter.itemList.size - 1,
                            1
                        )
                    }
                    // The progress bar hides as soon as any word has arrived.
                    rootView.findViewById<LinearLayout>(R.id.progressbar)?.let {
                        it.visibility = View.GONE
                    }
                }
        )
        // A false flag means the favorites list came back empty. No words will arrive to hide the
        // progress bar, so it is hidden here.
        viewModel.get().isFavoriteAvailableLiveData.observe(this,
            Observer { flag ->
                fragmentBinding.setDataAvailable(flag)
                fragmentBinding.executePendingBindings()
                if (!flag) {
                    view!!.apply {
                        findViewById<LinearLayout>(R.id.progressbar).apply {
                            visibility = View.GONE
                        }
                    }
                }
            }
        )
        // Flushes the bindings so the layout reflects its bound state before the view is returned.
        fragmentBinding.executePendingBindings()

        return rootView
    }


    override fun onPause() {
        super.onPause()
    }

    private fun refresh() {
        // setUserVisibleHint can run before injection, hence the isInitialized checks. Clearing
        // first lets words that are no longer favorites disappear, and keeps reloaded words from
        // being skipped by the id check.
        if (this::favoriteRecyclerAdapter.isInitialized && this::viewModel.isInitialized) {
            favoriteRecyclerAdapter.itemList.clear()
            favoriteRecyclerAdapter.notifyDataSetChanged()
            viewModel.get().getFavoriteWordList()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The rootView check limits this to after onCreateView. When it and onResume both trigger
        // a load, the id check keeps duplicates out.
        if (isVisibleToUser && context != null && this::rootView.isInitialized) {
            refresh()
        }
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_favorites
    }
}
