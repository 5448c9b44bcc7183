package net.cylezo.word.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * This handles constructor injections to a ViewModel
 *
 * This is compatible with multi-binding vm by having a Map<Class, Provider>
 */
@Suppress("UNCHECKED_CAST")
@Singleton
class InjectionViewModelProvider @Inject constructor(private val viewModels: Map<Class<out ViewModel>,
        @JvmSuppressWildcards Provider<ViewModel>>) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Every requested class must have a provider in the map; an unbound class fails at !! with
        // NullPointerException.
        return viewModels[modelClass]!!.get() as T
    }
}
