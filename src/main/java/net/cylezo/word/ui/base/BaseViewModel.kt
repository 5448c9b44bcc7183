/*
 * Gives view models one container for Rx subscriptions, cleared in onCleared.
 */
package net.cylezo.word.ui.base

import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable

abstract class BaseViewModel : ViewModel() {

    val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        compositeDisposable.clear()
    }
}
