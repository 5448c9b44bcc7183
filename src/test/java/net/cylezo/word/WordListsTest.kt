/*
 * Robolectric tests of WordListActivity's Favorites and All words lists, reading the shown words
 * straight from each RecyclerView's FavoriteRecyclerAdapter. setUp clears the store and signs in
 * u1. favourite writes a favourites document keyed by uid plus word id that refers to the user and
 * word documents. tapOpensDetails checks that tapping a row starts WordDetailsActivity with that
 * row's word as FBWordModel JSON.
 */
package net.cylezo.word

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import net.cylezo.word.model.FBWordModel
import net.cylezo.word.model.FavoriteModel
import net.cylezo.word.ui.details.WordDetailsActivity
import net.cylezo.word.ui.list.WordListActivity
import net.cylezo.word.ui.list.all.AllWordsFragment
import net.cylezo.word.ui.list.favorites.FavoriteRecyclerAdapter
import net.cylezo.word.ui.list.favorites.FavoritesFragment
import net.cylezo.word.utils.FIREBASE_AUTH_USER_UID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 10-11: the Favorites and All words lists (hosted by WordListActivity). */
@RunWith(RobolectricTestRunner::class)
class WordListsTest {

    @Before
    fun setUp() {
        Host.clearStore()
        Host.prefs.edit().putString(FIREBASE_AUTH_USER_UID, "u1").commit()
    }

    private fun favourite(uid: String, wordId: String) {
        Host.db.collection("favorites").document(uid + wordId).set(FavoriteModel(
            Host.db.collection("users").document(uid), Host.db.collection("words").document(wordId)))
    }

    /**
     * Both lists use FavoriteRecyclerAdapter, so this gives the words in display order.
     */
    private val RecyclerView.words get() = (adapter as FavoriteRecyclerAdapter).itemList.map { it.word }

    /** With [transitionName] set on the word view, the tap builds a shared-element transition. */
    private fun tapOpensDetails(list: RecyclerView, position: Int, transitionName: String? = null) {
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        transitionName?.let { ViewCompat.setTransitionName(row.findViewById(R.id.list_item_word), it) }
        row.performClick()
        val intent = shadowOf(Host.app).nextStartedActivity
        assertEquals(WordDetailsActivity::class.java.name, intent.component!!.className)
        // The extra is parsed back from JSON and compared by word only.
        assertEquals(list.words[position], Gson().fromJson(intent.getStringExtra("FBWordModel"), FBWordModel::class.java).word)
    }

    /** Job 10: empty state, then this user's favourites once each after overlapping refreshes; tap opens details, a tap on a row a refresh cleared does nothing. */
    @Test
    fun favouritesListsThisUsersWordsOnce() {
        val now = System.currentTimeMillis()
        Host.putWord("w1", "serene", now - 1000)
        Host.putWord("w2", "gloom", now - 2000)
        Host.putWord("w3", "other", now - 3000)
        val controller = Robolectric.buildActivity(WordListActivity::class.java).setup()
        val fragment = controller.get().supportFragmentManager.findFragmentById(R.id.list_container) as FavoritesFragment
        val root = fragment.view as ViewGroup
        val list = root.findViewById<RecyclerView>(R.id.favoritesList)
        // The empty-state view is the fragment root's second child; with no favourites it shows
        // and the list is gone.
        val empty = root.getChildAt(1)
        assertTrue(Host.waitFor { empty.visibility == View.VISIBLE })
        assertEquals(View.GONE, list.visibility)

        // Two favourites for u1 and one for u2; only u1's two may appear.
        favourite("u1", "w1")
        favourite("u1", "w2")
        favourite("u2", "w3")
        // Setting the visible hint and then pausing and resuming starts two overlapping refreshes;
        // 2 items rather than 4 means neither adds a second copy of a word.
        fragment.userVisibleHint = true
        controller.pause().resume()
        assertTrue(Host.waitFor { list.adapter!!.itemCount == 2 })
        Host.settle()

        assertEquals(setOf("Serene", "Gloom"), list.words.toSet())
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(View.GONE, empty.visibility)
        // Positions 1 and 0 are both tapped, the second with a transition name so the
        // shared-element path runs too.
        tapOpensDetails(list, 1)
        tapOpensDetails(list, 0, "word")

        val cleared = list.findViewHolderForAdapterPosition(0)!!.itemView
        // Another refresh clears the rows, so the held view of the old row 0 must no longer open
        // anything.
        fragment.userVisibleHint = true
        cleared.performClick()
        assertNull(shadowOf(Host.app).nextStartedActivity)
    }

    /** Job 11: shown words only, newest first, 25 a page, the next page near the end; tap opens details. */
    @Test
    fun allWordsPagesShownWordsNewestFirst() {
        // Word n is shown n minutes before now, so word1 is newest; the unseen word (time 0) and
        // the one a day ahead must not appear.
        val now = System.currentTimeMillis()
        (1..30).forEach { Host.putWord("w$it", "word$it", now - it * 60_000L) }
        Host.putWord("unseen", "unseen", 0)
        Host.putWord("future", "future", now + Host.DAY)
        val activity = Robolectric.buildActivity(WordListActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.list_bottom_navigation).selectedItemId = R.id.all_words
        Host.settle()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.list_container) as AllWordsFragment
        val list = fragment.view!!.findViewById<RecyclerView>(R.id.favoritesList)
        // First page: 25 of the 30 shown words, word1 through word25.
        assertTrue(Host.waitFor { list.adapter!!.itemCount == 25 })
        Host.settle()

        assertEquals((1..25).map { "Word$it" }, list.words)
        tapOpensDetails(list, 0)

        // Scrolling to the last row loads the next page, and the remaining 5 bring the total to
        // 30.
        list.smoothScrollToPosition(24)
        assertTrue(Host.waitFor { list.adapter!!.itemCount == 30 })
        Host.settle()
        assertEquals((1..30).map { "Word$it" }, list.words)
        tapOpensDetails(list, 24, "word")
    }
}
