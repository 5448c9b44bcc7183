/*
 * Provides WordHomeActivity's WordHomeVM through the generic view model provider, scoped to that
 * activity and tagged ViewModelInjection to match the injected field.
 */
package net.cylezo.word.ui.home

import dagger.Module
import dagger.Provides
import net.cylezo.word.di.InjectionViewModelProvider
import net.cylezo.word.di.qualifiers.ViewModelInjection

@Module
class WordHomeModule {

    @Provides
    @ViewModelInjection
    fun provideWordHomeVM(activity: WordHomeActivity,
                          viewModelProvider: InjectionViewModelProvider<WordHomeVM>): WordHomeVM {
        return viewModelProvider.get(activity, WordHomeVM::class)
    }
}
