/*
 * Fetches all word details from the word repository on an IO thread and pushes each result, cast
 * to FBWordModel, into the source subject on the main thread. Subscribe to source before calling
 * getAllWordList, because a PublishSubject does not replay earlier items.
 */
package net.cylezo.word.ui.list.all

import android.content.Context

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import net.cylezo.word.model.FBWordModel
import net.cylezo.word.repository.UserRepository
import net.cylezo.word.repository.WordRepository
import net.cylezo.word.ui.base.BaseViewModel

import timber.log.Timber

class AllWordsVM @Inject constructor(
    var mContext: Context?,
    private val wordRepository: WordRepository,
    private val userRepository: UserRepository
) : BaseViewModel() {

    var source = PublishSubject.create<FBWordModel>()

    fun getAllWordList() {

        compositeDisposable.add(wordRepository.getWordAllDetails()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    source.onNext(it as FBWordModel)
                },
                {
                    // Failures are only logged, so source is never terminated.
                    Timber.e(it)
                }
            ))

    }

}
