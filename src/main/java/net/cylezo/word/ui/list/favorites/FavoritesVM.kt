/*
 * Loads the current user's favorite words and hands them to the view. getFavoriteWordList fetches
 * the favorite ids on an io thread. A non-empty result goes to getWordDetails, whose results are
 * emitted through source, while an empty one posts false to isFavoriteAvailableLiveData. Both
 * subscriptions join the inherited compositeDisposable, which the fragment clears on detach, and
 * errors are only logged.
 */
package net.cylezo.word.ui.list.favorites

import android.content.Context

import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import net.cylezo.word.model.FBWordModel
import net.cylezo.word.repository.UserRepository
import net.cylezo.word.repository.WordRepository
import net.cylezo.word.ui.base.BaseViewModel

import timber.log.Timber

class FavoritesVM
@Inject constructor(
    var mContext: Context?,
    private val wordRepository: WordRepository,
    private val userRepository: UserRepository
) : BaseViewModel() {

    var favoriteWordsLiveData: MutableLiveData<FBWordModel> = MutableLiveData()

    var isFavoriteAvailableLiveData: MutableLiveData<Boolean> = MutableLiveData()

    // A PublishSubject delivers only items emitted after subscription. The fragment subscribes in
    // onCreateView before a refresh starts a load, and words emitted with no subscriber are
    // dropped.
    var source: PublishSubject<FBWordModel> = PublishSubject.create()

    init {
        // Starting at true keeps the data layout shown until the favorites lookup answers.
        isFavoriteAvailableLiveData.postValue(true)
    }

    fun getFavoriteWordList() {
        compositeDisposable.add(
            userRepository.getListFavorites().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(
                    Schedulers.io()
                ).subscribe({
                    if (it.isNotEmpty()) {
                        getWordDetails(it)
                        // Posted again after an earlier empty result so the list layout reappears
                        // once favorites exist.
                        isFavoriteAvailableLiveData.postValue(true)
                    } else {
                        showEmptyScreen()
                    }
                }, { Timber.e(it) })
        )

    }

    private fun showEmptyScreen() {
        isFavoriteAvailableLiveData.postValue(false)
    }

    // Each item emitted for the given ids is forwarded to source on the main thread.
    fun getWordDetails(idList: List<Any>) {
        compositeDisposable.add(
            wordRepository.getWordDetails(idList)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(
                    Schedulers.io()
                )
                .subscribe({ data ->
                    source.onNext(data)
                }, { Timber.e(it) })
        )
    }

    fun onClickFavWord(data: FBWordModel) {

    }
}
