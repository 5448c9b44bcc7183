/*
 * Links a user document to a word document through two Firestore references.
 */
package net.cylezo.word.model

import androidx.annotation.Keep
import com.google.firebase.firestore.DocumentReference

@Keep
data class FavoriteModel(val userId: DocumentReference, val wordId: DocumentReference) {
    /**
     * These key strings equal the property names userId and wordId.
     */
    companion object {
        val KEY_USER_ID: String = "userId"
        val KEY_WORD_ID: String = "wordId"
    }
}
