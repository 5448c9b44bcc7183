package net.cylezo.word.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import dagger.Lazy
import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * This handles constructor injections to a ViewModel
 *
 * The view model is kept in the activity's or fragment's ViewModelStore, so it survives
 * recreation; the first request creates it from the injected Lazy.
 */
@Suppress("UNCHECKED_CAST")
class InjectionViewModelProvider<VM : ViewModel> @Inject constructor(private val lazyViewModel: Lazy<VM>) {

    private val viewModelFactory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel?> create(modelClass: Class<T>): T = lazyViewModel.get() as T
    }

    /**
     * Takes an activity or a fragment.
     */
    fun get(owner: ViewModelStoreOwner, viewModelClass: KClass<VM>): VM =
        ViewModelProvider(owner, viewModelFactory).get(viewModelClass.java)
}
