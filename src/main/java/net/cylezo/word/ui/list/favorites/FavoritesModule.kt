/*
 * Supplies the ViewModelInjection-qualified FavoritesVM by asking InjectionViewModelProvider for
 * an instance tied to the given FavoritesFragment.
 */
package net.cylezo.word.ui.list.favorites

import dagger.Module
import dagger.Provides

import net.cylezo.word.di.InjectionViewModelProvider
import net.cylezo.word.di.qualifiers.ViewModelInjection

@Module
class FavoritesModule {
    @ViewModelInjection
    @Provides
    fun provideFavoritesVM(
        fragment: FavoritesFragment,
        viewModelProvider: InjectionViewModelProvider<FavoritesVM>
    ): FavoritesVM =
        viewModelProvider.get(fragment, FavoritesVM::class)
}
