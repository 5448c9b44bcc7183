/*
 * Dagger module that gives this activity the home screen's view model, WordHomeVM, obtained for
 * the activity through the injection provider.
 */
package net.cylezo.word.ui.details

import dagger.Module
import dagger.Provides

import net.cylezo.word.di.InjectionViewModelProvider
import net.cylezo.word.di.qualifiers.ViewModelInjection
import net.cylezo.word.ui.home.WordHomeVM

@Module
class WordDetailsModule {

    @Provides
    @ViewModelInjection
    fun provideWordHomeVM(
        activity: WordDetailsActivity,
        viewModelProvider: InjectionViewModelProvider<WordHomeVM>
    ): WordHomeVM {
        return viewModelProvider.get(activity, WordHomeVM::class)
    }
}
