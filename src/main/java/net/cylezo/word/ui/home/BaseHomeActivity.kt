/*
 * Sets up the home layout and wires its ViewPager to a state-saving fragment adapter with one
 * WordDetailsFragment page per word. The adapter starts with no list, so the pager is empty until
 * a subclass hands over words through itemsList and then calls notifyDataSetChanged. The view
 * model is injected lazily and is only created on the first get().
 */
package net.cylezo.word.ui.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import dagger.Lazy
import javax.inject.Inject
import net.cylezo.word.R
import net.cylezo.word.di.qualifiers.ViewModelInjection
import net.cylezo.word.model.FBWordModel
import net.cylezo.word.ui.base.BaseActivity
import net.cylezo.word.ui.home.sofar.WordDetailsFragment
import net.cylezo.word.utils.AD_MOB_EARLY_WORD_BANNER_UNIT_ID

open class BaseHomeActivity: BaseActivity() {

    @Inject
    @ViewModelInjection
    lateinit var viewModel: Lazy<WordHomeVM>

    /**
     * Assigned in onCreate, so subclasses may use it only after super.onCreate returns.
     */
    internal lateinit var pagerAdapter: WordDetailsPagerAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_container)

        pagerAdapter = WordDetailsPagerAdapter(supportFragmentManager)
        findViewById<ViewPager>(R.id.pager).adapter = pagerAdapter


    }


    inner class WordDetailsPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

        /**
         * Null until itemsList is called; getCount then reports 0 pages, so getItem is not reached
         * before a list exists.
         */
        var wordList: List<FBWordModel>? = null

        override fun getCount(): Int {
            return this.wordList?.size ?: 0
        }

        override fun getItem(position: Int): Fragment {
            // Position indexes wordList directly, so list order is page order; each page also gets
            // the banner ad unit id.
            return WordDetailsFragment.newInstance(this.wordList!![position], AD_MOB_EARLY_WORD_BANNER_UNIT_ID)
        }

        /**
         * Only swaps the reference; the pager sees the new list once the caller runs
         * notifyDataSetChanged.
         */
        fun itemsList(wordList: List<FBWordModel>) {
            this.wordList = wordList
        }
    }
}
