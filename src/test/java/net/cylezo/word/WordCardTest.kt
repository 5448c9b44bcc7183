/*
 * Robolectric tests of the Today card that TabedHomeActivity shows through WordDetailsFragment,
 * run against word, dictionary-entry and favourite documents that Host writes before each test.
 * Each test opens the screen with openToday, which waits until the card's binding holds both
 * phonetics and likes. It then reads the card through its data binding and checks views, stored
 * documents, preferences, or Robolectric's media-player and dialog shadows. The helpers card,
 * likesText, dateText and withText find views by fragment type, binding and child position, so
 * they depend on the layout's child order.
 */
package net.cylezo.word

import android.content.Intent
import android.media.MediaPlayer
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import net.cylezo.word.databinding.ActivityWordHomeBinding
import net.cylezo.word.model.FBWordModel
import net.cylezo.word.model.FavoriteModel
import net.cylezo.word.ui.home.sofar.WordDetailsFragment
import net.cylezo.word.ui.list.all.AllWordsFragment
import net.cylezo.word.ui.tabed_home.TabedHomeActivity
import net.cylezo.word.utils.FIREBASE_AUTH_USER_UID
import net.cylezo.word.utils.PREF_KEY_LAST_MAIN_REFRESH_DATE
import net.cylezo.word.utils.PREF_KEY_TODAYS_WORD
import net.cylezo.word.utils.format
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** Jobs 5-9: today's word card (WordDetailsFragment in TabedHomeActivity's Today tab). */
@RunWith(RobolectricTestRunner::class)
class WordCardTest {

    @Before
    fun setUp() {
        // Clearing the store first keeps data written by earlier tests out of each test.
        Host.clearStore()
        // User u1 is set in preferences, and favourite documents for it use the id uid plus word
        // id, here u1w1.
        Host.prefs.edit().putString(FIREBASE_AUTH_USER_UID, "u1").commit()
        // w1's time is a second in the past, so it counts as an already shown word and is the one
        // the card is expected to show, with 4 likes.
        Host.putWord("w1", "serene", System.currentTimeMillis() - 1000, likes = 4)
        Host.putEntry("serene", "adjective" to "calm and peaceful", example = "a serene lake", synonyms = listOf("calm", "tranquil"))
    }

    /**
     * Builds the activity with createdTime set to 1 and returns only once the card has both
     * phonetics (from the entry) and likes (from the word), so every test starts from a fully
     * bound card.
     */
    private fun openToday(): TabedHomeActivity {
        val activity = Robolectric.buildActivity(TabedHomeActivity::class.java,
            Intent(Host.app, TabedHomeActivity::class.java).putExtra("createdTime", 1L)).setup().get()
        assertTrue(Host.waitFor { card(activity)?.run { phonatics != null && likes != null } == true })
        return activity
    }

    /**
     * Takes the first WordDetailsFragment's root view and the binding attached to it; gives null
     * while the fragment or its view does not exist yet, which lets waitFor poll it.
     */
    private fun card(activity: FragmentActivity): ActivityWordHomeBinding? =
        activity.supportFragmentManager.fragments.filterIsInstance<WordDetailsFragment>().firstOrNull()?.view
            ?.let { DataBindingUtil.getBinding<ActivityWordHomeBinding>(it) }

    /**
     * The likes count is the first child of totalFavorited, and the date is the first child of
     * that view's parent; reordering those children in the layout breaks both helpers.
     */
    private val ActivityWordHomeBinding.likesText get() = (totalFavorited.getChildAt(0) as TextView).text.toString()
    private val ActivityWordHomeBinding.dateText
        get() = ((totalFavorited.parent as ViewGroup).getChildAt(0) as TextView).text.toString()

    /**
     * Both read a document by taking the task's result at once, without waiting; stored likes come
     * back as a Long, hence the 5L and 4L checks.
     */
    private fun favourite() = Host.db.collection("favorites").document("u1w1").get().result!!
    private fun storedLikes() = Host.db.collection("words").document("w1").get().result!!.get("likes")

    /**
     * Depth-first search for the first TextView whose text equals the given string; gives null
     * when nothing in the tree matches.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).withText(text) }.firstOrNull()
        else -> null
    }

    /** Job 5: word, date, likes and the dictionary entry of the lower-cased word. */
    @Test
    fun cardShowsWordAndItsDictionaryEntry() {
        val card = card(openToday())!!

        // The stored word, meaning and example are lower-case but shown with a capital first
        // letter; the word type stays as stored.
        assertEquals("Serene", card.txtWordOfDay.text.toString())
        assertEquals("March 07, 2021", card.dateText)
        assertEquals("4", card.likesText)
        // The expected phonetic text is the word between slashes, and synonyms below are joined by
        // a comma and two spaces.
        assertEquals("/serene/", card.txtWordFonatics.text.toString())
        assertEquals("adjective", card.txtWordType.text.toString())
        assertEquals("Calm and peaceful", card.txtWordMeaning.text.toString())
        assertEquals("A serene lake", card.txtWordExample.text.toString())
        assertEquals(View.VISIBLE, card.txtWordExampleHeading.visibility)
        assertEquals("calm,  tranquil", card.synonyms)
    }

    /** Job 6: the star saves and deletes the favourite and moves the likes in Firestore and on screen. */
    @Test
    fun starTogglesFavouriteAndLikes() {
        val card = card(openToday())!!

        // First tap: likes go from 4 to 5 on screen and in the word document, and favourite u1w1
        // is created.
        card.btnFavorites.performClick()
        assertTrue(Host.waitFor { card.isFavorite == true && card.likesText == "5" })
        assertTrue(favourite().exists())
        assertEquals(5L, storedLikes())

        // Second tap undoes it: back to 4, and the favourite document is gone.
        card.btnFavorites.performClick()
        assertTrue(Host.waitFor { card.isFavorite == false && card.likesText == "4" })
        assertFalse(favourite().exists())
        assertEquals(4L, storedLikes())
    }

    /** Job 7: the entry's base64 audio is prepared and the speak button starts it. */
    @Test
    fun speakPlaysTheEntrysAudio() {
        // Replaces setUp's entry with one that has audio; the data URI registered below must match
        // the one the app builds from it.
        Host.putEntry("serene", "adjective" to "calm", audio = "SUQz")
        // Robolectric's shadow player needs media info or an exception registered for each data
        // source; here the source gets a 1000 ms duration so it can be prepared.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("data:audio/mp3;base64,SUQz"), ShadowMediaPlayer.MediaInfo(1000, 0))
        var player: MediaPlayer? = null
        // Captures the player the app creates so its shadow state can be checked.
        ShadowMediaPlayer.setCreateListener { created, _ -> player = created }
        val card = card(openToday())!!
        assertTrue(Host.waitFor { player?.let { shadowOf(it).isPrepared } == true })
        Host.settle()

        card.speak.performClick()

        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).state)
    }

    /** Rule: audio that cannot be read is skipped without a crash. */
    @Test
    fun unreadableAudioDoesNotCrash() {
        Host.putEntry("serene", "adjective" to "calm", audio = "AAAA")
        // Makes the shadow player throw this IOException when the app sets this data source.
        ShadowMediaPlayer.addException(DataSource.toDataSource("data:audio/mp3;base64,AAAA"), IOException("cannot decode"))
        var crash: Throwable? = null
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Records any uncaught exception instead of ending the run; the finally block puts back
        // the previous handler so later tests keep it.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = e }
        try {
            openToday()
            Host.settle()
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        assertNull(crash)
    }

    /** Rule: speak plays the current word's audio, also when a new word comes while the old one plays, and never an earlier word's. */
    @Test
    fun speakFollowsTheCurrentWord() {
        val players = mutableListOf<MediaPlayer>()
        // Players are collected in creation order, so players[0] belongs to serene and players[1]
        // to fresh.
        ShadowMediaPlayer.setCreateListener { created, _ -> players += created }
        Host.putEntry("serene", "adjective" to "calm", audio = "AAAA")
        // serene's 60 000 ms clip is still playing when the next word arrives, while fresh's 100
        // ms clip can run out during a later settle.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("data:audio/mp3;base64,AAAA"), ShadowMediaPlayer.MediaInfo(60_000, 0))
        Host.putWord("w2", "fresh", 0)
        Host.putEntry("fresh", "adjective" to "new", audio = "BBBB")
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("data:audio/mp3;base64,BBBB"), ShadowMediaPlayer.MediaInfo(100, 0))
        val activity = openToday()
        // The random pick is triggered through the fragment's view model directly, skipping the
        // menu and dialog.
        val viewModel = activity.supportFragmentManager.fragments.filterIsInstance<WordDetailsFragment>().single().viewModel.get()
        val card = card(activity)!!
        assertTrue(Host.waitFor { players.size == 1 && shadowOf(players[0]).isPrepared })
        Host.settle()
        card.speak.performClick()

        viewModel.getRandomWordFromFireBase()
        // A second player and the card showing Fresh mean the new word got its own prepared
        // player.
        assertTrue(Host.waitFor { card.txtWordOfDay.text.toString() == "Fresh" && players.size == 2 && shadowOf(players[1]).isPrepared })
        Host.settle()
        // Speak must start the second word's player even though the first clip was started earlier
        // and is still within its 60 s.
        card.speak.performClick()
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players[1]).state)
        Host.settle()

        // Giving w2 a shown time and adding w3 with time 0 leaves mute as the only unseen word,
        // and its entry has no audio.
        Host.putWord("w2", "fresh", System.currentTimeMillis() - 500)
        Host.putWord("w3", "mute", 0)
        Host.putEntry("mute", "adjective" to "silent")
        viewModel.getRandomWordFromFireBase()
        assertTrue(Host.waitFor { card.txtWordOfDay.text.toString() == "Mute" })
        Host.settle()
        card.speak.performClick()
        // With no audio for mute, speak must not restart an earlier word's player: fresh's clip
        // stays completed after its 100 ms ran out.
        assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, shadowOf(players[1]).state)
    }

    /** Job 8: lookup_google opens the Google "define" search for the word. */
    @Test
    fun lookupOpensGoogleDefine() {
        card(openToday())!!.lookupGoogle.performClick()

        // Robolectric records started activities on the application's shadow, so the intent is
        // read from there.
        val intent = shadowOf(Host.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The query carries the capitalised word after define, with the space left unencoded.
        assertEquals("https://www.google.com/search?q=define Serene&ie=UTF-8&oe=UTF-8&hl=en-us", intent.dataString)
    }

    /** Job 9: New word -> explanation -> Refresh -> rewarded video -> a random unseen word becomes today's word. */
    @Test
    fun randomWordAfterRewardReplacesTodaysWord() {
        // w2 with time 0 is the only unseen word, so the random pick must choose it.
        Host.putWord("w2", "fresh", 0)
        Host.putEntry("fresh", "adjective" to "new")
        val activity = openToday()
        // The random action's view exists only once the options menu is laid out, hence the wait
        // before clicking.
        assertTrue(Host.waitFor { activity.findViewById<View>(R.id.action_random) != null })

        activity.findViewById<View>(R.id.action_random).performClick()
        Host.settle()
        // The latest dialog holds the explanation and a Refresh button; withText finds both by
        // their string resources.
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog.window!!.decorView.withText(activity.getString(R.string.need_new_word_message)))
        dialog.window!!.decorView.withText(activity.getString(R.string.refresh))!!.performClick()

        assertTrue(Host.waitFor { card(activity)!!.txtWordOfDay.text.toString() == "Fresh" })
        Host.settle()
        // Once a random word has been taken, the random action is gone.
        assertNull(activity.findViewById(R.id.action_random))
        // Today's word is stored as FBWordModel JSON with document id w2, and the refresh date as
        // today's formatted date.
        assertEquals("w2", Gson().fromJson(Host.prefs.getString(PREF_KEY_TODAYS_WORD, null), FBWordModel::class.java).documentID)
        assertEquals(Date().format(), Host.prefs.getString(PREF_KEY_LAST_MAIN_REFRESH_DATE, null))

        // A second activity must read back the stored choice: Fresh again and still no random
        // action.
        val again = openToday()
        Host.settle()
        assertEquals("Fresh", card(again)!!.txtWordOfDay.text.toString())
        assertNull(again.findViewById(R.id.action_random))
    }

    /** Rule: several classifications get "(type)  " prefixes; no example hides the example heading. */
    @Test
    fun dictionaryTextWithSeveralClassificationsAndNoExample() {
        // With two classifications the type line shows the first, and the meaning lists each as
        // the type in parentheses, two spaces and the capitalised text, separated by a blank line.
        Host.putEntry("serene", "adjective" to "calm", "noun" to "a clear sky", synonyms = listOf("still"))
        val card = card(openToday())!!

        assertEquals("adjective", card.txtWordType.text.toString())
        assertEquals("(adjective)  Calm\n\n(noun)  A clear sky", card.txtWordMeaning.text.toString())
        assertEquals("still,  still", card.synonyms)
        // An entry without an example hides the example heading.
        assertEquals(View.GONE, card.txtWordExampleHeading.visibility)
    }

    /** Rule: un-favouriting a word with no likes leaves its likes at 0. */
    @Test
    fun likesNeverBelowZero() {
        // w1 rewritten with 0 likes plus an existing favourite, so the card opens already starred.
        Host.putWord("w1", "serene", System.currentTimeMillis() - 1000, likes = 0)
        Host.db.collection("favorites").document("u1w1").set(FavoriteModel(
            Host.db.collection("users").document("u1"), Host.db.collection("words").document("w1")))
        val card = card(openToday())!!
        assertTrue(Host.waitFor { card.isFavorite == true })

        card.btnFavorites.performClick()
        assertTrue(Host.waitFor { card.isFavorite == false })
        Host.settle()

        assertFalse(favourite().exists())
        // Unstarring from 0 must leave 0 in the document and on screen, not -1.
        assertEquals(0L, storedLikes())
        assertEquals("0", card.likesText)
    }

    /** Rule: users who like or unlike the word at the same time all count. */
    @Test
    fun likesAtTheSameTimeAllCount() {
        // Two Today activities for the same user and word, so both taps change the same stored
        // likes.
        val first = card(openToday())!!
        val second = card(openToday())!!

        // Both taps happen before any waiting, so the updates overlap; 4 + 1 + 1 = 6 holds only if
        // each update builds on the other's result.
        first.btnFavorites.performClick()
        second.btnFavorites.performClick()
        assertTrue(Host.waitFor { first.isFavorite == true && second.isFavorite == true })
        Host.settle()
        assertEquals(6L, storedLikes())

        // Both unstar: 6 - 1 - 1 = 4.
        first.btnFavorites.performClick()
        second.btnFavorites.performClick()
        Host.settle()
        assertEquals(4L, storedLikes())
    }

    /** Rule: a stored date that does not parse is shown as today, on the card and in the Earlier list. */
    @Test
    fun badDateFallsBackToToday() {
        // The date someday does not parse, so the card and the Earlier list are both expected to
        // show today in the MMMM dd, yyyy form.
        Host.putWord("w1", "serene", System.currentTimeMillis() - 1000, date = "someday")
        val activity = openToday()
        val today = SimpleDateFormat("MMMM dd, yyyy").format(Date())
        assertEquals(today, card(activity)!!.dateText)

        // The AllWordsFragment in the same activity holds the Earlier list; a row's second child
        // is its date text.
        val list = activity.supportFragmentManager.fragments.filterIsInstance<AllWordsFragment>()
            .first().view!!.findViewById<RecyclerView>(R.id.favoritesList)
        assertTrue(Host.waitFor { list.findViewHolderForAdapterPosition(0) != null })
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup
        assertEquals(today, (row.getChildAt(1) as TextView).text.toString())
    }
}
