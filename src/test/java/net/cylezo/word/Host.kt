package net.cylezo.word

import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import com.google.firebase.firestore.FirebaseFirestore
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * What the tests share: the app's preferences, a Firestore stand-in holding only the test's data,
 * and waiting for the app's own background work (Rx io threads, main-looper posts).
 */
object Host {
    val app: App get() = RuntimeEnvironment.getApplication() as App
    val prefs: SharedPreferences get() = app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE)
    val db: FirebaseFirestore get() = FirebaseFirestore.getInstance()

    const val DAY = 24 * 60 * 60 * 1000L

    /** Empties every collection the app reads or writes. */
    fun clearStore() {
        for (name in listOf("words", "detail_dictionary", "users", "favorites")) {
            db.collection(name).get().result!!.documents.forEach { it.reference.delete() }
        }
    }

    fun putWord(id: String, word: String, dateSeen: Long, likes: Long = 0, date: String = "03/07/2021") {
        db.collection("words").document(id).set(mapOf("id" to id, "word" to word, "meaning" to "meaning of $word",
            "date" to date, "dateSeen" to dateSeen, "seen" to (dateSeen > 0), "likes" to likes))
    }

    /** A dictionary entry with one definition per (type, definition) pair. */
    fun putEntry(word: String, vararg classifications: Pair<String, String>, example: String? = null,
                 synonyms: List<String> = emptyList(), audio: String? = null) {
        db.collection("detail_dictionary").document(word.lowercase()).set(mapOf("word" to word, "phonetic" to "/$word/",
            "audioContent" to audio, "meaning" to mapOf("classification" to classifications.map { (type, definition) ->
                mapOf("classificationType" to type, "definitions" to listOf(
                    mapOf("definition" to definition, "example" to example, "synonyms" to synonyms)))
            })))
    }

    /** Runs the main looper (and its clock) while the io threads work, until [done] holds or about 3 s pass. */
    fun waitFor(done: () -> Boolean): Boolean {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Lets the app's work run to its end. */
    fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(15)
        }
    }
}
