/*
 * Hosts a word list screen that swaps a favorites fragment and an all-words fragment in one
 * container, driven by a bottom navigation bar. A fresh start shows favorites. After recreation
 * the restored fragment stays in place and only the toolbar title is matched to it. Each switch
 * replaces the container's fragment and sets the matching title. Fragments pass their list to
 * setBottomNavigationBehaviour so that scrolling can hide and show the bottom bar, and the
 * toolbar's up arrow acts as the back button.
 */
package net.cylezo.word.ui.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.android.AndroidInjection
import javax.inject.Inject
import net.cylezo.word.R
import net.cylezo.word.common.HideViewOnScrollListener
import net.cylezo.word.di.qualifiers.ViewModelInjection
import net.cylezo.word.ui.base.BaseActivity
import net.cylezo.word.ui.list.all.AllWordsFragment
import net.cylezo.word.ui.list.favorites.FavoritesFragment
import timber.log.Timber

class WordListActivity : BaseActivity() {
    private lateinit var hideViewOnScrollListener: HideViewOnScrollListener

    fun layoutRes(): Int = R.layout.activity_word_list

    @Inject
    @ViewModelInjection
    lateinit var viewModel: dagger.Lazy<WordListVM>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Members are injected before super.onCreate, which may already recreate fragments.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(layoutRes())

        // Only on a fresh start; after recreation the fragment manager restores the shown
        // fragment, and replacing it again would discard that state, so only its title is set.
        if (savedInstanceState == null) {
            selectFavorites()
        } else {
            supportActionBar?.setTitle(if (supportFragmentManager.findFragmentById(R.id.list_container) is AllWordsFragment) R.string.so_far else R.string.favorites)
        }

        // Returning true shows the tapped item as selected; false leaves the selection unchanged
        // for unknown items.
        findViewById<BottomNavigationView>(R.id.list_bottom_navigation).setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.all_words -> {
                    selectAll()
                    true
                }
                R.id.favorites -> {
                    selectFavorites()
                    true
                }
                else -> false
            }
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    fun selectFavorites() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.list_container, FavoritesFragment.newInstance(), FavoritesFragment::class.java.canonicalName)
            .commit()
        supportActionBar?.setTitle(R.string.favorites)
    }

    fun selectAll() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.list_container, AllWordsFragment.newInstance(), AllWordsFragment::class.java.canonicalName)
            .commit()
        supportActionBar?.setTitle(R.string.so_far)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    fun setBottomNavigationBehaviour(recyclerView: RecyclerView) {
        Timber.d("setBottomNavigationBehaviour")

        // Each call builds a new listener around the bottom bar and adds it to the given list; the
        // field keeps only the latest one.
        hideViewOnScrollListener = HideViewOnScrollListener(findViewById<BottomNavigationView>(R.id.list_bottom_navigation))
        recyclerView.addOnScrollListener(hideViewOnScrollListener)
    }

    companion object {

        fun launch(context: Context) {
            context.startActivity(Intent(context, WordListActivity::class.java))
        }
    }
}
