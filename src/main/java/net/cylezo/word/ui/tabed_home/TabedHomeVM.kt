/*
 * Supplies the home screen's word of the day through wordLiveData, choosing between fetching
 * today's word and refreshing a cached one. getWordFromFB reads the cached word JSON and the last
 * refresh date from preferences. If either shows the cache is not from today, it fetches by
 * today's date and counts the visit. Otherwise it refreshes the cached word by its document ID and
 * falls back to the cached copy on error. Subscriptions go into the base class's
 * compositeDisposable, and addUserData passes a token, creation time and the installed version
 * code to the user repository.
 */
package net.cylezo.word.ui.tabed_home

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date
import javax.inject.Inject
import net.cylezo.word.model.FBWordModel
import net.cylezo.word.repository.UserRepository
import net.cylezo.word.repository.WordRepository
import net.cylezo.word.ui.base.BaseViewModel
import net.cylezo.word.utils.MAX_NUMBER_OF_ALL_WORDS_SEEN_BY_USER
import net.cylezo.word.utils.NUMBER_OF_TIMES_USER_CAME
import net.cylezo.word.utils.PREF_KEY_LAST_MAIN_REFRESH_DATE
import net.cylezo.word.utils.PREF_KEY_TODAYS_WORD
import net.cylezo.word.utils.format
import timber.log.Timber

class TabedHomeVM @Inject constructor(
        private val mContext: Context,
        private val wordRepository: WordRepository, private val userRepository: UserRepository,
        private val sharedPreferences: SharedPreferences) : BaseViewModel() {

    /**
     * Observers receive a fetched word, an empty FBWordModel after a failed fresh fetch, or the
     * cached word after a failed refresh; postValue allows setting it from any thread.
     */
    var wordLiveData = MutableLiveData<FBWordModel>()

    fun getWordFromFB() {

        val todayWordModel = sharedPreferences.getString(PREF_KEY_TODAYS_WORD, null)
        val lastRefreshDate = sharedPreferences.getString(PREF_KEY_LAST_MAIN_REFRESH_DATE, null)

        // A missing cached word or a stored refresh date other than today's formatted date forces
        // a fresh fetch; for example, a date saved yesterday no longer matches, so today's word is
        // requested.
        if (todayWordModel == null || lastRefreshDate != Date().format()) {
            compositeDisposable.add(
                    wordRepository.getWordFromFireBase(Date())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(
                                    { result ->
                                        wordLiveData.postValue(result)

                                        // Only successful fresh fetches reach this counter; the
                                        // refresh path never changes it.
                                        var numberOfTimesUserCame = sharedPreferences.getInt(NUMBER_OF_TIMES_USER_CAME, 0)


                                        // The prefix increment saves the new value and stops at
                                        // the cap: with a cap of 5, a stored 4 becomes 5, and a
                                        // stored 5 is left as is.
                                        if (numberOfTimesUserCame < MAX_NUMBER_OF_ALL_WORDS_SEEN_BY_USER) sharedPreferences.edit().putInt(NUMBER_OF_TIMES_USER_CAME, ++numberOfTimesUserCame).apply()

                                    },
                                    { error ->
                                        Timber.e(error)
                                        // An empty model is posted instead of nothing, so
                                        // observers still get a value after a failure.
                                        wordLiveData.postValue(FBWordModel())
                                    }
                            )
            )
        } else {
            // The cached JSON is parsed only to get its documentID for the refresh and to keep a
            // fallback copy.
            val fbWordModel = Gson().fromJson(todayWordModel, FBWordModel::class.java)

            compositeDisposable.add(
                    wordRepository.getDataRefreshedFromFireBase(fbWordModel.documentID)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(
                                    { result ->
                                        wordLiveData.postValue(result)
                                    },
                                    { error ->
                                        Timber.e(error)
                                        // When the refresh fails, the stale cached word is shown
                                        // instead.
                                        wordLiveData.postValue(fbWordModel)
                                    }
                            )
            )

        }

    }

    fun addUserData(token: String, createdTime: Long) {
        // get installed app version code
        val pInfo = mContext.packageManager.getPackageInfo(mContext.packageName, 0)

        // longVersionCode exists only from API 28 (P); older devices use the int versionCode
        // widened to Long.
        val applicationVersion = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            pInfo.longVersionCode
        else
            pInfo.versionCode.toLong()

        userRepository.addUserData(token, createdTime, applicationVersion)
    }

}
