/*
 * Reads and updates word entries in the Firestore "words" collection, plus entries in
 * "detail_dictionary", and wraps each asynchronous Firestore task in an RxJava Observable that
 * emits from the task's completion listener. None of these Observables calls onComplete, so each
 * one emits and stays open. Query results pass through the two formatFBWord overloads, which
 * reformat the stored date, capitalize the word and copy the Firestore document id into the model.
 * getWordAllDetails pages through older words by reading and advancing the lastDocumentSnapShot
 * cursor, so successive calls return successive pages. Like counts change through server-side
 * increments and are reported through a LiveData, and getTTSData builds a speech request that it
 * returns without running.
 */
package net.cylezo.word.repository

import android.annotation.SuppressLint
import android.content.SharedPreferences

import androidx.lifecycle.MutableLiveData

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.google.gson.Gson

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Random

import javax.inject.Inject

import net.cylezo.word.common.WordsAPI
import net.cylezo.word.model.FBWordModel
import net.cylezo.word.model.fb.DetailDictionary
import net.cylezo.word.model.tts.AudioResponse
import net.cylezo.word.model.tts.CloudTTSModel
import net.cylezo.word.utils.WAVE_NET_VOICE_EN_US_B

import retrofit2.Call

import timber.log.Timber

/**
 * One instance carries the paging cursor between calls, so callers that share it also share their
 * position in the word list.
 */
class WordRepository @Inject constructor(
  var wordsAPI: WordsAPI,
  var sharedPreferences: SharedPreferences
) {

  /**
   * Every query on words goes through this reference. Only getOwnDictionaryData reads from a
   * different collection.
   */
  internal val wordCollectionReference: CollectionReference =
    FirebaseFirestore.getInstance().collection("words")
  /**
   * Paging cursor. Null means paging starts at the newest word. Only the non-home branch of
   * getWordAllDetails moves it forward; the home branch reads it but leaves it unchanged.
   */
  var lastDocumentSnapShot: DocumentSnapshot? = null
  /**
   * Replaced with a new Random on each pick in getRandomWordFromFireBase.
   */
  var random: Random? = null
  var dateFormated: String = ""

  //region Top Words Fetching

  @SuppressLint("SimpleDateFormat")
  fun getWordFromFireBase(date: Date): Observable<FBWordModel> {

    // Builds the midnight that starts tomorrow in the device time zone. A call at 15:30 gives
    // 00:00:00.000 of the next day. The cutoff is fixed when the Observable is built, not when it
    // is subscribed.
    val calendar = Calendar.getInstance()
    calendar.add(Calendar.MINUTE, 0)
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    calendar.add(Calendar.DAY_OF_YEAR, 1)

    return Observable.create<FBWordModel>(object : ObservableOnSubscribe<FBWordModel> {
      override fun subscribe(emitter: ObservableEmitter<FBWordModel>) {
        val latestQuery = wordCollectionReference
          .orderBy("dateSeen", Query.Direction.DESCENDING)

        // Takes the single word with the latest dateSeen before that cutoff, meaning the most
        // recent word shown today or earlier. dateSeen is compared as epoch milliseconds.
        latestQuery.whereLessThan("dateSeen", calendar.timeInMillis)
          .limit(1)
          .get()
          .addOnCompleteListener { task ->
            if (task.isSuccessful) {

              // An empty result is sent as an error. Otherwise the first and only element of the
              // formatted list is emitted.
              if (task.result != null && task.result!!.count() == 0) {
                emitter.onError(Exception("Something is wrong somewhere deep in the code. "))
              } else {
                emitter.onNext(formatFBWord(task.result).get(0))
              }
            } else {
              emitter.onError(task.exception!!)
              // if the query fails we get the error msg.
            }
          }
      }
    })
  }

  fun getDataRefreshedFromFireBase(documentID: String): Observable<FBWordModel> {

    return Observable.create<FBWordModel>(object : ObservableOnSubscribe<FBWordModel> {
      override fun subscribe(emitter: ObservableEmitter<FBWordModel>) {
        wordCollectionReference.document(documentID)
          .get()
          .addOnCompleteListener { task ->
            if (task.isSuccessful) {
              // A document that doesn't exist is sent as an error naming the requested id, not as
              // an empty model.
              if (task.result!=null && task.result!!.exists()) {
                emitter.onNext(formatFBWord(task.result))
              } else {
                emitter.onError(Exception("No word with the id $documentID"))
              }
            } else {
              Timber.e(task.exception)
              emitter.onError(task.exception!!)
              // if the query fails we get the error msg.
            }
          }
      }
    })
  }

  /**
   * Converts every document to a model. index pairs each model with result.documents at the same
   * position, so each documentID is correct only if both lists keep the same order.
   */
  fun formatFBWord(result: QuerySnapshot?): MutableList<FBWordModel> {

    val wordList: MutableList<FBWordModel> = result?.toObjects(FBWordModel::class.java)!!
    var index = 0
    for (doc in wordList) {
      try {
        val dateFormatNew = SimpleDateFormat("MMMM dd, yyyy")
        val dateFormatOld = SimpleDateFormat("MM/dd/yyyy")
        // A value in MM/dd/yyyy form is written back with the full month name, a two-digit day and
        // the year. A null or unparseable date throws here, and the catch puts in the current date
        // in the new form.
        val dateOld = dateFormatOld.parse(wordList[index].date)
        wordList[index].date = dateFormatNew.format(dateOld)
      } catch (e: Exception) {
        val dateFormatNew = SimpleDateFormat("MMMM dd, yyyy")
        wordList[index].date = dateFormatNew.format(Date())
      }

      // capitalize only uppercases the first character; the rest of the word keeps its stored
      // case.
      wordList[index].word = wordList[index].word?.capitalize()
      wordList[index].documentID = result.documents[index].id
      index++
    }
    return wordList
  }

  //endregion

  fun getOwnDictionaryData(word: String): Observable<DetailDictionary> {

    return Observable.create<DetailDictionary>(object : ObservableOnSubscribe<DetailDictionary> {
      override fun subscribe(emitter: ObservableEmitter<DetailDictionary>) {
        val wordCollectionReference =
          FirebaseFirestore.getInstance().collection("detail_dictionary")
        // The document id is the lowercased word, so "Apple" and "apple" fetch the same entry.
        wordCollectionReference.document(word.toLowerCase())
          .get()
          .addOnCompleteListener { task ->

            if (task.isSuccessful) {
              if (task.result != null && task.result!!.exists()) {
                val wordModel = task.result?.toObject(DetailDictionary::class.java)!!
                emitter.onNext(wordModel)
              } else {
                emitter.onError(
                  Exception("Something is wrong somewhere deep in the code. ")
                )
              }
            } else {
              emitter.onError(task.exception!!)
            }
          }
      }
    })
  }

  /**
   * Each element must be a DocumentReference, or the cast throws. One model is emitted per
   * successful fetch, in the order the fetches complete rather than list order. Failed fetches
   * emit nothing, and a null list emits nothing.
   */
  fun getWordDetails(idList: List<Any?>?): Observable<FBWordModel> {

    return Observable.create<FBWordModel>(object : ObservableOnSubscribe<FBWordModel> {
      override fun subscribe(emitter: ObservableEmitter<FBWordModel>) {
        idList?.forEach { documentReference ->

          (documentReference as DocumentReference).get()
            .addOnCompleteListener {
              if (it.isSuccessful) {
                emitter.onNext(formatFBWord(it.result))
              }
            }

        }
      }
    })
  }

  /**
   * Single-document form of the list overload, with the same date fallback and capitalization. A
   * null snapshot or a missing document makes the !! throw.
   */
  fun formatFBWord(result: DocumentSnapshot?): FBWordModel {

    val wordModel: FBWordModel = result?.toObject(FBWordModel::class.java)!!
    try {
      val dateFormatNew = SimpleDateFormat("MMMM dd, yyyy")
      val dateFormatOld = SimpleDateFormat("MM/dd/yyyy")
      val dateOld = dateFormatOld.parse(wordModel.date)
      wordModel.date = dateFormatNew.format(dateOld)
    } catch (e: Exception) {
      val dateFormatNew = SimpleDateFormat("MMMM dd, yyyy")
      wordModel.date = dateFormatNew.format(Date())
    }

    wordModel.word = wordModel.word?.capitalize()
    wordModel.documentID = result.id

    return wordModel
  }

  //region All Words Fetching

  fun getWordAllDetails(limit: Long = 25, fromHome: Boolean = false): Observable<Any> {


    // Emits a whole MutableList when fromHome is true, otherwise one FBWordModel per document, so
    // subscribers must check the type.
    return Observable.create<Any>(object : ObservableOnSubscribe<Any> {
      override fun subscribe(emitter: ObservableEmitter<Any>) {
        // Leaves out dateSeen 0, the never-shown words that getRandomWordFromFireBase picks from,
        // and anything dated after the moment of subscription. Newest comes first.
        var latestQuery = wordCollectionReference
          .orderBy("dateSeen", Query.Direction.DESCENDING)
          .whereGreaterThan("dateSeen", 0)
          .whereLessThanOrEqualTo("dateSeen", Date().time)

        lastDocumentSnapShot?.let {

          Timber.d("lastDocumentSnapShot ${it.id}")
          // Resumes right after the last document of the previous non-home page.
          latestQuery = latestQuery.startAfter(it)
        }
        latestQuery.limit(limit)
          .get()
          .addOnCompleteListener { task ->
            if (task.isSuccessful) {
              // An empty page emits nothing and raises no error, so the end of the data looks like
              // silence.
              if (task.result == null || task.result!!.count() != 0) {

                // This branch leaves the cursor alone, so repeated home calls after the same
                // cursor return the same page.
                if (fromHome) {
                  emitter.onNext(formatFBWord(task.result))
                } else {
                  task.result?.documents?.forEach {

                    Timber.d("Doc : ${it.id}")
                    emitter.onNext(formatFBWord(it))
                    // After the loop the cursor holds the page's last document. With limit 25, the
                    // next call returns documents 26 to 50.
                    lastDocumentSnapShot = it
                  }
                }

              }
            } else {
              Timber.e(task.exception)
              emitter.onError(task.exception!!)
              // if the query fails we get the error msg.
            }
          }
      }
    })
  }
  //endregion

  fun increaseLikesCount(path: String, liveData: MutableLiveData<String>) {

    // Reads the document only to work out the number to show. The posted text is the count as read
    // plus one, not a fresh read of the stored total.
    wordCollectionReference.document(path)
      .get()
      .addOnCompleteListener { task ->
        if (task.isSuccessful) {
          if (task.result != null) {
            val model = task.result!!.toObject(FBWordModel::class.java)
            if (model != null) {
              model.likes = model.likes + 1
              // The increment is applied by the server, so likes given at the same time all count.
              wordCollectionReference.document(path)
                .update("likes", FieldValue.increment(1))
                .addOnCompleteListener {
                  if (it.isSuccessful)
                    liveData.postValue(model.likes.toString())
                }
            }
          }
        }
      }
  }
  /**
   * Decrements only when the count as read is above zero, and posts nothing if it is zero or the
   * update fails.
   */
  fun decreaseLikesCount(path: String, liveData: MutableLiveData<String>) {

    wordCollectionReference.document(path)
      .get()
      .addOnCompleteListener { task ->
        if (task.isSuccessful) {
          if (task.result != null) {
            val model = task.result!!.toObject(FBWordModel::class.java)
            if (model != null) {
              if (model.likes > 0) {
                model.likes = model.likes - 1
                wordCollectionReference.document(path)
                  .update("likes", FieldValue.increment(-1))
                  .addOnCompleteListener {
                    if (it.isSuccessful)
                      liveData.postValue(model.likes.toString())
                  }
              }
            }
          }
        }
      }
  }

  fun getRandomWordFromFireBase(): Observable<FBWordModel> {

    return Observable.create<FBWordModel>(object : ObservableOnSubscribe<FBWordModel> {
      override fun subscribe(emitter: ObservableEmitter<FBWordModel>) {
        // Fetches every matching never-seen word, then picks one on the device.
        wordCollectionReference
          .whereEqualTo("dateSeen", 0)
          .whereEqualTo("seen", false)
          .get()
          .addOnCompleteListener { task ->
            if (task.isSuccessful) {

              if (task.result != null && task.result!!.count() != 0) {

                val count = task.result!!.count()
                random = Random()
                // nextInt(count) gives an index from 0 to count minus 1, so every fetched document
                // has the same chance. An empty result emits nothing.
                emitter.onNext(formatFBWord(task.result!!.documents.get(random!!.nextInt(count))))
              }
            } else {

              Timber.e(task.exception)
              emitter.onError(task.exception!!)
              // if the query fails we get the error msg.
            }
          }
      }
    })
  }

  /**
   * Backslashes are escaped before quotes. The other order would double the backslashes just added
   * for quotes. For example, a"b becomes a\"b. A null word puts the text null into the request.
   */
  fun getTTSData(word: String?): Call<AudioResponse> {

    // the word is escaped so it stays a single JSON string value
    val json =
      "{\n" +
          "  \"audioConfig\": {\n" + "    \"audioEncoding\": \"LINEAR16\",\n" +
          "    \"effectsProfileId\": [\n" + "      \"handset-class-device\"\n" + "    ],\n" + "" +
          "    \"pitch\": 0,\n" + "    \"speakingRate\": 0.96\n" + "  },\n" + "  \"input\": {\n" +
          "    \"text\": \"" + "${word?.replace("\\", "\\\\")?.replace("\"", "\\\"")}" + "\"\n  },\n" + "  \"voice\": {\n" +
          "    \"languageCode\": \"en-US\",\n" + "    \"name\": \"" + WAVE_NET_VOICE_EN_US_B +
          "\"\n  }\n" + "}"

    // The hand-built JSON is parsed into the model, so a malformed string fails here as a Gson
    // exception.
    val model = Gson().fromJson(json, CloudTTSModel::class.java)

    // Returns the Call without running it. The caller must execute or enqueue it.
    return wordsAPI.textToSpeech("https://texttospeech.googleapis.com/v1/text:synthesize", model)

  }
}
