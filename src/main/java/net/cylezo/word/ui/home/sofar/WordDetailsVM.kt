/*
 * Backs a word-detail screen by loading a word, either at random from the repository or from a
 * model passed in, and then fetching its dictionary entry and favorite state. Every result is
 * exposed through LiveData fields. Rx requests share compositeDisposable, run on the io scheduler
 * and deliver on the main thread. The dictionary entry is flattened into meaning, example and
 * synonym strings, and its base64 audio is prepared in a MediaPlayer on a background thread so
 * that speak() can play it. A rewarded video and an interstitial ad are both loaded at
 * construction, and their callbacks report through rewardAdStatus.
 */
package net.cylezo.word.ui.home.sofar

import android.content.Context
import android.content.SharedPreferences
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build

import androidx.lifecycle.MutableLiveData

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.reward.RewardItem
import com.google.android.gms.ads.reward.RewardedVideoAd
import com.google.android.gms.ads.reward.RewardedVideoAdListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Date

import javax.inject.Inject

import net.cylezo.word.R
import net.cylezo.word.model.FBWordModel
import net.cylezo.word.model.fb.DetailDictionary
import net.cylezo.word.repository.UserRepository
import net.cylezo.word.repository.WordRepository
import net.cylezo.word.ui.base.BaseViewModel
import net.cylezo.word.utils.AD_MOB_INTERSTITIAL_UNIT_ID
import net.cylezo.word.utils.AD_MOB_REWARD_UNIT_ID
import net.cylezo.word.utils.PREF_KEY_LAST_MAIN_REFRESH_DATE
import net.cylezo.word.utils.PREF_KEY_TODAYS_WORD
import net.cylezo.word.utils.REWARD_AD_STATUS_LOADED
import net.cylezo.word.utils.REWARD_AD_STATUS_SHOWN
import net.cylezo.word.utils.format
import net.cylezo.word.utils.logEventWithMapParams

import timber.log.Timber

/**
 * The class is its own rewarded-video listener, so the ad callbacks further down are registered on
 * this instance in init.
 */
class WordDetailsVM @Inject constructor(
        private val mContext: Context,
        private val wordRepository: WordRepository,
        private val userRepository: UserRepository,
        private var sharedPreferences: SharedPreferences,
        private var gson: Gson,
        private val firebaseAnalytics: FirebaseAnalytics
) : BaseViewModel(), RewardedVideoAdListener {

    private var mediaPlayer: MediaPlayer? = null
    /**
     * True from the moment speak() starts playback until the completion listener fires or the
     * player is replaced; while it is true, further speak() calls are ignored.
     */
    private var mediaPlayerBusy = false
    var fbWordLiveData = MutableLiveData<FBWordModel>()
    var likesCountLiveData = MutableLiveData<String>()
    var loadingLiveData = MutableLiveData<Boolean>()
    var isFavorite = MutableLiveData<Boolean>()
    var rewardAdStatus = MutableLiveData<Int>()
    private val mInterstitialAd = InterstitialAd(mContext)
    /**
     * Starts true and is set back to true for each new word; it becomes false only once the
     * current word's audio is prepared, so speak() never starts a player that has no data source.
     */
    private var isMediaPlayerPreparing = true
    private var mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(mContext)

    init {
        // This is the default until the favorite query answers; postValue is asynchronous, so
        // setFavorite treats a still-null value as false.
        isFavorite.postValue(false)
        mRewardedVideoAd.rewardedVideoAdListener = this
        // The unit ID is set before the interstitial's loadAd call further down.
        mInterstitialAd.adUnitId = AD_MOB_INTERSTITIAL_UNIT_ID
        mRewardedVideoAd.loadAd(AD_MOB_REWARD_UNIT_ID, AdRequest.Builder().build())
        // The interstitial posts the same status values as the rewarded ad, so observers cannot
        // tell which of the two loaded or finished.
        mInterstitialAd.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                rewardAdStatus.postValue(REWARD_AD_STATUS_LOADED)
            }

            override fun onAdClosed() {
                super.onAdClosed()
                rewardAdStatus.postValue(REWARD_AD_STATUS_SHOWN)
            }
        }
        mInterstitialAd.loadAd(AdRequest.Builder().build())
    }

    val phoneticsLiveData = MutableLiveData<String>()
    val meaningLiveData = MutableLiveData<String>()
    val exampleLiveData = MutableLiveData<String>()
    val classificationType = MutableLiveData<String>()
    val synonymsLiveData = MutableLiveData<String>()

    fun getRandomWordFromFireBase() {
        loadingLiveData.postValue(true)
        // Disposes the pending requests for the previous word, so late results cannot overwrite
        // the new word's LiveData.
        compositeDisposable.clear()
        compositeDisposable.add(wordRepository.getRandomWordFromFireBase()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ fbWordModel ->
                    Timber.d("Random Word : ${fbWordModel.word}")
                    fbWordLiveData.postValue(fbWordModel)
                    getOxfordWordMeaning(fbWordModel)
                    getFavoriteModel(fbWordModel.documentID)
                    loadingLiveData.postValue(false)
                    // Records when the word was last loaded and which word it was, the word stored
                    // as JSON.
                    sharedPreferences.edit().putString(PREF_KEY_LAST_MAIN_REFRESH_DATE, Date().format()).apply()
                    sharedPreferences.edit().putString(PREF_KEY_TODAYS_WORD, Gson().toJson(fbWordModel)).apply()
                }, {
                    Timber.e(it)
                }))
    }

    private
    fun getFavoriteModel(id: String?) {
        // Looks up the word's document in the word collection and asks the user repository whether
        // that document is a favorite.
        compositeDisposable.add(userRepository.isFavorite(wordRepository.wordCollectionReference.document(id))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    isFavorite.postValue(it)
                }, {
                    Timber.e(it)
                }))
    }

    private fun getOxfordWordMeaning(fbWordModel: FBWordModel) {
        // The earlier word's audio is not played for this word; speak() waits for this word's own.
        isMediaPlayerPreparing = true
        // A null word fetches nothing, so isMediaPlayerPreparing stays true and speak() does
        // nothing for this word.
        if (fbWordModel.word != null) {
            compositeDisposable.add(wordRepository.getOwnDictionaryData(fbWordModel.word!!)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        processDetailsDictionary(it)
                        if (it.audioContent != null) {
                            // Without audio content no player is prepared, and speak() stays
                            // disabled for this word.
                            prepareAudioAndMediaPlayer(it.audioContent!!)
                        }
                    }, {
                        Timber.e(it)
                    }))
        }
    }

    /**
     * Only the first definition of each classification is used. For example, noun with "a tree"
     * and verb with "to grow" give the meaning "(noun)  A tree\n\n(verb)  To grow" after trimming;
     * with a single classification the type prefix is left out. A null dictionary posts nothing,
     * and the previous values stay.
     */
    private fun processDetailsDictionary(dictionary: DetailDictionary?) {
        if (dictionary != null) {
            phoneticsLiveData.postValue(dictionary.phonetic)
            var meaning = ""
            var example = ""
            var synonyms = ""
            if (dictionary.meaning != null && dictionary.meaning!!.classification != null
                    && dictionary.meaning!!
                            .classification!!.isNotEmpty()) {
                // Only the first classification's type is posted, whatever the number of
                // classifications.
                classificationType.postValue(dictionary.meaning!!.classification!![0].classificationType)
                dictionary.meaning?.classification?.forEach {
                    val type = it.classificationType
                    if (dictionary.meaning?.classification?.size!! > 1)
                        meaning += "($type)  "
                    if (it.definitions != null && it.definitions!!.isNotEmpty()) {
                        val definition = it.definitions?.get(0)
                        definition?.definition?.let {
                            meaning += "${it.capitalize()}\n\n"
                        }
                        definition?.example?.let {
                            example += "${it.capitalize()}\n\n"
                        }
                        definition?.synonyms?.forEach { s ->
                            synonyms += "$s,  "
                        }
                    }
                }
            }
            // Only the surrounding line breaks are stripped
            meaningLiveData.postValue(meaning.trim('\n'))
            exampleLiveData.postValue(example.trim('\n'))
            // Each synonym is followed by a comma and two spaces, and the cut removes the last
            // separator: big and large give "big,  large,  " and then "big,  large". An empty
            // string skips the cut.
            if (synonyms.length > 3) synonyms = synonyms.substring(0, synonyms.lastIndexOf(",  "))
            synonymsLiveData.postValue(synonyms)
        }
    }

    /**
     * Toggles from the last known favorite state: a favorite is removed and its like count
     * lowered, otherwise it is saved and raised. The model's likes field is changed in place and
     * reposted so observers see the new count without a refetch. Nothing happens while no word
     * with a document ID is loaded.
     */
    fun setFavorite() {
        val fav = isFavorite.value ?: false
        val fbWordModel = fbWordLiveData.value
        val documentID = fbWordModel?.documentID
        if (documentID != null) {
            if (fav) {
                try {
                    userRepository.deleteFavorite(wordRepository.wordCollectionReference.document(documentID))
                    fbWordLiveData.value?.let {
                        wordRepository.decreaseLikesCount(documentID, likesCountLiveData)
                        // Keeps the local count from going below zero.
                        if (it.likes > 0) {
                            it.likes = it.likes - 1
                            fbWordLiveData.postValue(it)
                        }
                    }
                } catch (e: Exception) {
                    // Exceptions thrown by the repository calls are logged, not rethrown.
                    Timber.e(e)
                }
            } else {
                try {
                    userRepository.saveFavorite(wordRepository.wordCollectionReference.document(documentID))
                    fbWordLiveData.value?.let {
                        wordRepository.increaseLikesCount(documentID, likesCountLiveData)
                        it.likes = it.likes + 1
                        fbWordLiveData.postValue(it)
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
    }

    fun speak(word: String) {
        // Plays the current word's prepared audio only when nothing is playing and preparation has
        // finished; otherwise the call is dropped silently.
        if (!mediaPlayerBusy && !isMediaPlayerPreparing) {
            mediaPlayerBusy = true
            try {
                mediaPlayer?.start()
            } catch (e: IllegalStateException) {
                Timber.e(e)
            }
        }
    }

    fun prepareAudioAndMediaPlayer(data: String) {
        // Marks the audio as not ready at once, before the background thread starts, so speak()
        // cannot restart the old player in the meantime.
        isMediaPlayerPreparing = true
        try {
            prepareMediaPlayer(data)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Frees the native player when the ViewModel is discarded.
        mediaPlayer?.release()
    }

    private fun prepareMediaPlayer(data: String) {
        // Runs on a new thread because prepare() is synchronous and blocks until the data source
        // is decoded and ready.
        Thread(Runnable {
            try {
                // The audio content is base64-encoded mp3, played through a data URI
                val sourceURL = "data:audio/mp3;base64,${data}"
                // Releases the previous word's player so that only one player holds native
                // resources.
                if (mediaPlayer != null) {
                    mediaPlayer?.release()
                    mediaPlayer = null
                    // A released player never completes, so it no longer keeps speak() busy.
                    mediaPlayerBusy = false
                }
                mediaPlayer = MediaPlayer()

                // Completion frees speak() for the next play.
                mediaPlayer?.setOnCompletionListener { player ->
                    mediaPlayerBusy = false
                }
                mediaPlayer?.setOnPreparedListener { player ->
                    isMediaPlayerPreparing = false
                }

                // The local copy allows smart casts from the mutable property and keeps using this
                // player even if the property changes later.
                val mediaPlayer = mediaPlayer
                if (mediaPlayer != null) {

                    if (!mediaPlayer.isPlaying) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            mediaPlayer.setAudioAttributes(
                                    AudioAttributes.Builder()
                                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                            .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                                            .build()
                            )
                        }
                        mediaPlayer.setDataSource(sourceURL)
                        mediaPlayer.prepare()
                        // prepare() has returned at this point, so the audio can be played.
                        isMediaPlayerPreparing = false
                    }
                }

            } catch (e: Exception) {
                // Failures such as an unplayable data source are only logged; the flag then stays
                // true and speak() ignores calls.
                Timber.e(e)
            }
        }).start()
    }


    /**
     * A null model is ignored.
     */
    fun putFBWord(fbWordModel: FBWordModel?) {
        // Runs the same loading steps as for a random word, but writes no preferences, clears no
        // pending requests and leaves loadingLiveData unchanged.
        fbWordModel?.let {
            fbWordLiveData.postValue(fbWordModel)
            getOxfordWordMeaning(fbWordModel)
            getFavoriteModel(fbWordModel.documentID)
        }
    }

    override fun onRewardedVideoAdLoaded() {
        // Unlike the interstitial, the rewarded ad's status becomes shown only when the reward is
        // earned, not when the ad closes.
        rewardAdStatus.postValue(REWARD_AD_STATUS_LOADED)
    }

    override fun onRewardedVideoAdLeftApplication() {
    }

    override fun onRewardedVideoAdClosed() {
    }

    override fun onRewarded(reward: RewardItem?) {
        rewardAdStatus.postValue(REWARD_AD_STATUS_SHOWN)
        // The rewarded ad instance is destroyed after the first reward.
        mRewardedVideoAd.destroy(mContext)
    }

    override fun onRewardedVideoAdFailedToLoad(errorCode: Int) {

    }

    override fun onRewardedVideoCompleted() {
    }


    /**
     * Shows the rewarded ad only if it has loaded, and logs the analytics event only when it is
     * shown; otherwise a loaded interstitial is shown, whose close also sets the status to shown.
     */
    fun showRewardVideo() {
        if (mRewardedVideoAd.isLoaded) {
            mRewardedVideoAd.show()
            firebaseAnalytics.logEventWithMapParams(mContext
                    .getString(R.string.analytics_show_reward_video))
        } else if (mInterstitialAd.isLoaded) {
            mInterstitialAd.show()
        }
    }

    override fun onRewardedVideoAdOpened() {
    }

    override fun onRewardedVideoStarted() {
    }
}
