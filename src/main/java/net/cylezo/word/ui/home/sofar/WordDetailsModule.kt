/*
 * Dagger module that supplies the details screen's WordDetailsVM through
 * InjectionViewModelProvider for the given fragment, under the ViewModelInjection qualifier.
 */
package net.cylezo.word.ui.home.sofar

import dagger.Module
import dagger.Provides
import net.cylezo.word.di.InjectionViewModelProvider
import net.cylezo.word.di.qualifiers.ViewModelInjection

@Module
class WordDetailsModule {

    @Provides
    @ViewModelInjection
    fun provideWordDetailsVM(fragment: WordDetailsFragment, viewModelProvider: InjectionViewModelProvider<WordDetailsVM>): WordDetailsVM =
        viewModelProvider.get(fragment, WordDetailsVM::class)
}
