/*
 * Loads the home word list and decides when an interstitial ad is shown. wordsSofar fetches up to
 * 25 words off the main thread and posts them in reversed order to wordListLiveData, which the
 * activity observes. For ads, showAd checks isUserReadyToSeeAd and then initNewAd requests an ad.
 * Once the ad loads and the words-seen counter is still at the maximum, the ad is shown, the App
 * flag is set and the counter is reset to 0. This class only resets the counter and never
 * increments it or writes the activation time.
 */
package net.cylezo.word.ui.home

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date
import javax.inject.Inject
import net.cylezo.word.App
import net.cylezo.word.model.FBWordModel
import net.cylezo.word.repository.UserRepository
import net.cylezo.word.repository.WordRepository
import net.cylezo.word.ui.base.BaseViewModel
import net.cylezo.word.utils.AD_MOB_AFTER_4_INTERSTITIAL_UNIT_ID
import net.cylezo.word.utils.MAX_NUMBER_OF_ALL_WORDS_SEEN_BY_USER
import net.cylezo.word.utils.NUMBER_OF_ALL_WORDS_SEEN_BY_USER
import net.cylezo.word.utils.PREF_KEY_ADS_ACTIVATION_TIME
import timber.log.Timber

class WordHomeVM

@Inject constructor(private val mContext: Context,
                    private val wordRepository: WordRepository,
                    private val userRepository: UserRepository,
                    private val sharedPreferences: SharedPreferences) : BaseViewModel() {

    // Each successful load replaces the whole list.
    var wordListLiveData: MutableLiveData<List<FBWordModel>> = MutableLiveData()
    // A single interstitial is reused for every request, and its ad unit is set once in init.
    private val mInterstitialAd: InterstitialAd


    init {

        mInterstitialAd = InterstitialAd(mContext)

        mInterstitialAd.adUnitId = AD_MOB_AFTER_4_INTERSTITIAL_UNIT_ID
    }

    fun wordsSofar() {
        // subscribeOn moves the repository call to the io scheduler and observeOn delivers the
        // result on the main thread. The cast requires the emitted list to be a MutableList.
        // Errors are only logged and nothing is posted, so observers keep their previous value.
        compositeDisposable.add(wordRepository.getWordAllDetails(25, true).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(
                        { words ->
                            wordListLiveData.postValue((words as MutableList<FBWordModel>).reversed())

                        },
                        { throwable ->
                            Timber.e(throwable)
                        }

                ))
    }

    // This only starts a request; the ad itself appears later, from onAdLoaded.
    fun showAd(){
        if(isUserReadyToSeeAd()){
            initNewAd()
        }
    }

    fun initNewAd() {
        val adRequest = AdRequest.Builder().build()

        // Interstitial banner (Google)
        mInterstitialAd.loadAd(adRequest)
        mInterstitialAd.adListener = object : AdListener() {
            override fun onAdLoaded() {

                // The counter is read again when the ad arrives rather than reused from
                // isUserReadyToSeeAd, so its value at load time decides.
                val numberOfAllWordsSeen = sharedPreferences.getInt(NUMBER_OF_ALL_WORDS_SEEN_BY_USER, 0)
                if(numberOfAllWordsSeen >= MAX_NUMBER_OF_ALL_WORDS_SEEN_BY_USER){


                    mInterstitialAd.show()
                    (mContext.applicationContext as App).setAdShown(true)

                    // After the reset, isUserReadyToSeeAd stays false until the counter climbs
                    // back to the maximum, and the App flag also blocks further ads.
                    sharedPreferences.edit().putInt(NUMBER_OF_ALL_WORDS_SEEN_BY_USER, 0).apply()
                }
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                // Code to be executed when an ad request fails.
            }

            override fun onAdOpened() {
                // Code to be executed when an ad opening an overlay that
                // covers the screen.

            }

            override fun onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            override fun onAdClosed() {
                // Code to be executed when when the INTERSTITIAL BANNER closed.
            }
        }

    }

    fun isUserReadyToSeeAd(): Boolean{
        val numberOfAllWordsSeen = sharedPreferences.getInt(NUMBER_OF_ALL_WORDS_SEEN_BY_USER, 0)
        // With the default of 0, a missing activation time counts as already passed, because any
        // current epoch time in milliseconds is greater.
        val adActivationTime = sharedPreferences.getLong(PREF_KEY_ADS_ACTIVATION_TIME, 0)

        val currentTime = Date().time

        // All three checks must hold. For example, a past activation time, a counter equal to the
        // maximum and no ad shown yet give true, while any single failure gives false.
        if(adActivationTime < currentTime){
            if(numberOfAllWordsSeen >= MAX_NUMBER_OF_ALL_WORDS_SEEN_BY_USER){
                if(!(mContext.applicationContext as App).getAdShown()) {
                    return true
                }
            }
        }

        return false

    }






}
