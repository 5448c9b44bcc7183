/*
 * Keeps a per-user device record and a list of favorite words in Firestore, keyed by the uid
 * stored in SharedPreferences under FIREBASE_AUTH_USER_UID. addUserData reads the user document
 * and then either creates it through addID or refreshes it through updateSignInTime. Favorites sit
 * in one collection whose document ids join the uid and the word document id, so saveFavorite and
 * deleteFavorite address the same document. isFavorite and getListFavorites wrap Firestore queries
 * in RxJava Observables. Write results arrive only asynchronously, through completion listeners.
 */
package net.cylezo.word.repository

import android.content.SharedPreferences
import android.text.TextUtils
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import io.reactivex.Observable
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import net.cylezo.word.model.FBUserModel
import net.cylezo.word.model.FavoriteModel
import net.cylezo.word.utils.FIREBASE_AUTH_USER_UID
import net.cylezo.word.utils.SAVED_REGISTRATION_ID
import net.cylezo.word.utils.format
import timber.log.Timber

/**
 * The injected preferences supply the uid for every call and receive the saved registration token.
 */
class UserRepository @Inject constructor(val sharedPreference: SharedPreferences) {

    private val userCollectionReference: CollectionReference =
            FirebaseFirestore.getInstance().collection("users")
    private val favoritesCollectionReference: CollectionReference =
            FirebaseFirestore.getInstance().collection("favorites")


    /**
     * Builds a fresh device record and overwrites the whole user document with it. createdOn comes
     * from the caller and lastshowedUp is the current time. The token is stored under
     * SAVED_REGISTRATION_ID inside the completion listener, which runs whether the write succeeded
     * or failed.
     */
    fun addID(token: String, createdTime: Long, versionCode: Long) {
        val device = FBUserModel()
        device.device = "Android"
        device.id = token
        device.createdOn = createdTime
        device.lastshowedUp = Date().time
        device.appVersion = versionCode
        // notifyTime comes from today's date set to 06:00 in the local time zone, formatted with
        // the pattern HH.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 6)
        calendar.set(Calendar.MINUTE, 0)
        val date = calendar.time
        device.notifyTime = date.format("HH")
        val firebaseAuthUserUid = sharedPreference.getString(FIREBASE_AUTH_USER_UID, "")
        // Without a stored uid there is no user document to write.
        if (TextUtils.isEmpty(firebaseAuthUserUid)) return
        userCollectionReference.document(firebaseAuthUserUid!!).set(device)
                .addOnCompleteListener {
                    Timber.d("User data saved")
                    sharedPreference.edit().putString(SAVED_REGISTRATION_ID, token).apply()
                }

    }

    /**
     * Chooses between creating and refreshing the user record. A failed read, a null result or a
     * document without an id all fall back to addID. Only a document with a non-empty id goes
     * through updateSignInTime, which keeps the other stored fields. The catch covers an
     * IllegalArgumentException raised while building the document reference from the stored uid,
     * and then calls addID directly.
     */
    fun addUserData(token: String, createdTime: Long, versionCode: Long) {

        try {
            val firebaseAuthUserUid = sharedPreference.getString(FIREBASE_AUTH_USER_UID, "")
            userCollectionReference.document(firebaseAuthUserUid!!).get()
                    .addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            // The safe cast means a missing id or a non-string id counts as empty,
                            // so the record is recreated.
                            val savedId = (task.result as DocumentSnapshot).get("id") as? String
                            if (task.result == null || TextUtils.isEmpty(savedId)) {
                                addID(token, createdTime, versionCode)
                            } else {
                                updateSignInTime(task.result as DocumentSnapshot, createdTime, versionCode)
                            }
                        } else {
                            addID(token, createdTime, versionCode)

                        }

                    }
        } catch (e: IllegalArgumentException) {
            Timber.d("No document Available")
            addID(token, createdTime, versionCode)
        }

    }

    /**
     * Maps the snapshot to FBUserModel and writes it back with only createdOn, lastshowedUp and
     * appVersion replaced, so fields such as notifyTime keep their stored values. If the mapping
     * yields null, nothing is written.
     */
    fun updateSignInTime(documentSnapshot: DocumentSnapshot, createdTime: Long, versionCode: Long) {
        val userData = documentSnapshot.toObject(FBUserModel::class.java)
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 6)
        calendar.set(Calendar.MINUTE, 0)
        userData?.let {
            userData.createdOn = createdTime
            userData.lastshowedUp = Date().time
            userData.appVersion = versionCode
            documentSnapshot.reference.set(userData)
                    .addOnCompleteListener { task -> }
        }
    }

    /**
     * Stores a FavoriteModel that links the user document to the word document. Because the id is
     * the uid followed by the word id (uid "u1" and word "w9" give "u1w9"), saving the same word
     * twice overwrites one document instead of adding a duplicate. The method does nothing when no
     * uid is stored.
     */
    fun saveFavorite(wordDocument: DocumentReference) {
        val firebaseAuthUserUid = sharedPreference.getString(FIREBASE_AUTH_USER_UID, null)
        firebaseAuthUserUid?.let {
            val user = userCollectionReference.document(firebaseAuthUserUid)
            val favoriteDocument = FavoriteModel(user, wordDocument)
            favoritesCollectionReference.document((firebaseAuthUserUid + wordDocument.id)).set(favoriteDocument).addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    //Someone added word into the favorite list
                } else if (task.exception != null) {
                    Timber.e(task.exception)
                }
            }
        }
    }

    /**
     * Removes the document that saveFavorite creates for this word, found with the same
     * uid-plus-word-id rule.
     */
    fun deleteFavorite(wordDocument: DocumentReference) {
        val firebaseAuthUserUid = sharedPreference.getString(FIREBASE_AUTH_USER_UID, null)
        firebaseAuthUserUid?.let {
            favoritesCollectionReference.document((firebaseAuthUserUid + wordDocument.id)).delete().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    //Someone deleted word from the favorite list
                } else {
                    Timber.e(task.exception)
                }
            }
        }
    }

    /**
     * Emits the live favorite state of one word. The uid is read once, when the method is called.
     * Each ADDED change emits true, each REMOVED change emits false, and MODIFIED changes emit
     * nothing. Without a stored uid the Observable never emits.
     */
    fun isFavorite(documentReference: DocumentReference): Observable<Boolean> {
        val firebaseAuthUserUid = sharedPreference.getString(FIREBASE_AUTH_USER_UID, null)
        return Observable.create { emitter ->
            if (firebaseAuthUserUid != null) {
                val registration = favoritesCollectionReference.whereEqualTo(FavoriteModel.KEY_USER_ID, userCollectionReference.document(firebaseAuthUserUid))
                        .whereEqualTo(FavoriteModel.KEY_WORD_ID, documentReference)
                        .addSnapshotListener { snapshot, e ->
                            when {
                                // A listener error ends the stream with that error.
                                e != null -> {
                                    Timber.e(e); emitter.onError(e); return@addSnapshotListener }
                                snapshot != null -> {

                                    // A snapshot with no document changes, such as the first one
                                    // when no favorite matches, is reported as false.
                                    if (snapshot.documentChanges.size == 0) {
                                        emitter.onNext(false)
                                    } else {
                                        for (dc in snapshot.documentChanges) {
                                            when (dc.type) {
                                                DocumentChange.Type.ADDED -> emitter.onNext(true)
                                                DocumentChange.Type.REMOVED -> emitter.onNext(false)
                                                else -> {
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                // Disposing the subscription removes the snapshot listener.
                emitter.setCancellable { registration.remove() }
            }
        }
    }

    /**
     * Runs a one-shot query for all of the user's favorites and emits, as a single list, the value
     * each one stores under KEY_WORD_ID. A failed query ends the stream with a generic exception.
     */
    internal fun getListFavorites(): Observable<List<Any>> {
        val firebaseAuthUserUid = sharedPreference.getString(FIREBASE_AUTH_USER_UID, null)
        return Observable.create({ emitter ->
            val favoritesQuery = favoritesCollectionReference.whereEqualTo(FavoriteModel.KEY_USER_ID, userCollectionReference.document(firebaseAuthUserUid))
            favoritesQuery.get().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val favoriteList = mutableListOf<Any?>()
                    // If the result carries no document list, nothing is emitted.
                    task.result?.documents?.let { listDocuments: MutableList<DocumentSnapshot> ->
                        for (document in listDocuments) {
                            favoriteList.add(document.get(FavoriteModel.KEY_WORD_ID))
                        }
                        emitter.onNext(favoriteList as List<Any>)
                    }
                } else {
                    emitter.onError(Exception("Something went wrong"))
                }
            }
        })
    }
}
