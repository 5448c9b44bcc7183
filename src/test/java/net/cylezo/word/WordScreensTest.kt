/*
 * Robolectric tests of WordDetailsActivity, WordHomeActivity and WordListActivity, each launched
 * with its static launch helper from a plain activity and then rebuilt from the recorded intent by
 * started. They check pager contents, the words-seen count and interstitial flag, the favourite
 * star tag on each page, and the list screen's bottom navigation. now is taken once per test
 * instance, so activation times and word times share the same reference moment.
 */
package net.cylezo.word

import android.app.Activity
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import net.cylezo.word.databinding.ActivityWordHomeBinding
import net.cylezo.word.model.FBWordModel
import net.cylezo.word.ui.details.WordDetailsActivity
import net.cylezo.word.ui.home.BaseHomeActivity
import net.cylezo.word.ui.home.WordHomeActivity
import net.cylezo.word.ui.home.sofar.WordDetailsFragment
import net.cylezo.word.ui.list.WordListActivity
import net.cylezo.word.ui.list.all.AllWordsFragment
import net.cylezo.word.ui.list.favorites.FavoritesFragment
import net.cylezo.word.utils.FIREBASE_AUTH_USER_UID
import net.cylezo.word.utils.NUMBER_OF_ALL_WORDS_SEEN_BY_USER
import net.cylezo.word.utils.PREF_KEY_ADS_ACTIVATION_TIME
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Jobs 12-14: the details, words-so-far and word-list screens. */
@RunWith(RobolectricTestRunner::class)
class WordScreensTest {

    private val now = System.currentTimeMillis()

    @Before
    fun setUp() {
        Host.clearStore()
        Host.prefs.edit().putString(FIREBASE_AUTH_USER_UID, "u1").commit()
    }

    /**
     * A plain activity used only as the origin context for the launch helpers, built when a test
     * first needs it.
     */
    private val from: Activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    /**
     * Takes the next intent started in the app, checks its target class and builds that activity
     * with the same intent, so its extras reach the screen.
     */
    private fun <T : Activity> started(type: Class<T>): ActivityController<T> {
        val intent = shadowOf(Host.app).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup()
    }

    private fun details(): ActivityController<WordDetailsActivity> {
        // Launches details for one word with a null third argument; the pager is expected to hold
        // just this word.
        val word = FBWordModel().apply { word = "Serene"; date = "March 07, 2021"; documentID = "w1" }
        WordDetailsActivity.launchWordHome(from, word, null)
        return started(WordDetailsActivity::class.java)
    }

    /**
     * Word n is shown n minutes before now, so word1 is newest, 30 words in all.
     */
    private fun putShownWords() = (1..30).forEach { Host.putWord("w$it", "word$it", now - it * 60_000L) }

    /**
     * Reads -1 when the count has never been stored.
     */
    private val seen get() = Host.prefs.getInt(NUMBER_OF_ALL_WORDS_SEEN_BY_USER, -1)

    /** Job 12: the word in the pager; words-seen count to 3; interstitial then reset; up finishes. */
    @Test
    fun detailsShowsWordCountsViewsAndShowsAd() {
        // Activation a day ahead keeps the ad from showing while the count builds up.
        Host.prefs.edit().putLong(PREF_KEY_ADS_ACTIVATION_TIME, now + Host.DAY).commit()
        val controller = details()
        val activity = controller.get()
        assertTrue(Host.waitFor { activity.findViewById<TextView>(R.id.txt_word_of_day)?.text.toString() == "Serene" })
        assertEquals(1, activity.findViewById<ViewPager>(R.id.pager).adapter!!.count)
        // The resume during setup counts the first word.
        assertEquals(1, seen)

        // Three more resumes would give 4, but the count is expected to stop at 3 while the ad may
        // not yet show.
        repeat(3) { controller.pause().resume() }
        Host.settle()
        assertEquals(3, seen)
        assertFalse(Host.app.getAdShown())

        // With activation in the past the next resume shows the interstitial and resets the count
        // to 0.
        Host.prefs.edit().putLong(PREF_KEY_ADS_ACTIVATION_TIME, now - 1000).commit()
        controller.pause().resume()
        Host.settle()
        assertTrue(Host.app.getAdShown())
        assertEquals(0, seen)

        shadowOf(activity).clickMenuItem(android.R.id.home)
        assertTrue(activity.isFinishing)
    }

    private fun wordsSoFar(): WordHomeActivity {
        putShownWords()
        WordHomeActivity.launchWordHome(from)
        val activity = started(WordHomeActivity::class.java).get()
        // 30 shown words give 25 pages, the last 25 shown.
        assertTrue(Host.waitFor { activity.findViewById<ViewPager>(R.id.pager).adapter!!.count == 25 })
        Host.settle()
        return activity
    }

    /** Job 13: the last 25 shown words in the pager, landing on the newest; action_list opens the word list. */
    @Test
    fun wordsSoFarLandsOnNewestAndOpensList() {
        val activity = wordsSoFar()
        val pager = activity.findViewById<ViewPager>(R.id.pager)

        val words = (pager.adapter as BaseHomeActivity.WordDetailsPagerAdapter).wordList!!
        assertEquals((1..25).map { "Word$it" }.toSet(), words.map { it.word }.toSet())
        // Only the set of words is checked, while the landing page must be word1, the newest.
        assertEquals("Word1", words[pager.currentItem].word)

        shadowOf(activity).clickMenuItem(R.id.action_list)
        started(WordListActivity::class.java)
    }

    /** Rule: the star that plays, forward and back, is the one on the page the user is on, not another page's. */
    @Test
    fun starPlaysOnItsOwnPage() {
        val activity = wordsSoFar()
        val pager = activity.findViewById<ViewPager>(R.id.pager)
        // Moves one page back; the pager keeps neighbouring fragments alive, which the check that
        // others is not empty relies on.
        pager.currentItem = pager.currentItem - 1
        Host.settle()
        val word = (pager.adapter as BaseHomeActivity.WordDetailsPagerAdapter).wordList!![pager.currentItem].word
        val cards = activity.supportFragmentManager.fragments.filterIsInstance<WordDetailsFragment>()
            .mapNotNull { it.view?.let { view -> DataBindingUtil.getBinding<ActivityWordHomeBinding>(view) } }
        // Splits the live bindings into the one showing the current page's word and the rest.
        val (current, others) = cards.partition { it.fbWord?.word == word }

        current.single().btnFavorites.performClick()
        // The star tag becomes 1 after starring and 0 after unstarring, on the current page only;
        // untouched pages keep a null tag.
        assertTrue(Host.waitFor { current.single().btnFavorites.tag == 1 })
        assertTrue(others.isNotEmpty() && others.all { it.btnFavorites.tag == null })

        current.single().btnFavorites.performClick()
        assertTrue(Host.waitFor { current.single().btnFavorites.tag == 0 })
        assertTrue(others.all { it.btnFavorites.tag == null })
    }

    /** Job 14: bottom navigation swaps lists and title; the bar hides while a list scrolls; up finishes. */
    @Test
    fun wordListSwapsListsAndHidesBarOnScroll() {
        putShownWords()
        WordListActivity.launch(from)
        val activity = started(WordListActivity::class.java).get()
        val nav = activity.findViewById<BottomNavigationView>(R.id.list_bottom_navigation)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.list_container) is FavoritesFragment)
        assertEquals(activity.getString(R.string.favorites), activity.supportActionBar!!.title)

        // All words sets the title to the so-far string and loads its first 25 words.
        nav.selectedItemId = R.id.all_words
        Host.settle()
        val all = activity.supportFragmentManager.findFragmentById(R.id.list_container) as AllWordsFragment
        assertEquals(activity.getString(R.string.so_far), activity.supportActionBar!!.title)
        val list = all.view!!.findViewById<RecyclerView>(R.id.favoritesList)
        assertTrue(Host.waitFor { list.adapter!!.itemCount == 25 })
        assertEquals(0f, nav.translationY)
        // Scrolling down 400 px moves the bar down by its own height, hiding it; requiring a
        // positive height stops a zero-height bar from passing.
        list.smoothScrollBy(0, 400)
        assertTrue(Host.waitFor { nav.height > 0 && nav.translationY == nav.height.toFloat() })

        nav.selectedItemId = R.id.favorites
        Host.settle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.list_container) is FavoritesFragment)
        assertEquals(activity.getString(R.string.favorites), activity.supportActionBar!!.title)

        shadowOf(activity).clickMenuItem(android.R.id.home)
        assertTrue(activity.isFinishing)
    }

    /** Rule: the interstitial needs the activation time passed, 3 words seen and no ad shown yet. */
    @Test
    fun adConditions() {
        val vm = details().get().viewModel.get()
        // Writes the activation time and seen count, sets the app's ad-shown flag, then asks the
        // details view model.
        fun ready(activation: Long, count: Int, shown: Boolean): Boolean {
            Host.prefs.edit().putLong(PREF_KEY_ADS_ACTIVATION_TIME, activation).putInt(NUMBER_OF_ALL_WORDS_SEEN_BY_USER, count).commit()
            Host.app.setAdShown(shown)
            return vm.isUserReadyToSeeAd()
        }

        // All three conditions met gives true; each later case breaks one: activation a day ahead,
        // only 2 words seen, or an ad already shown.
        assertTrue(ready(now - 1000, 3, false))
        assertFalse(ready(now + Host.DAY, 3, false))
        assertFalse(ready(now - 1000, 2, false))
        assertFalse(ready(now - 1000, 3, true))
    }
}
