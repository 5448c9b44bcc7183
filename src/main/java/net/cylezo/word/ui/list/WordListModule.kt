/*
 * Dagger module that supplies WordListVM for the given WordListActivity through
 * InjectionViewModelProvider, under the ViewModelInjection qualifier.
 */
package net.cylezo.word.ui.list

import dagger.Module
import dagger.Provides
import net.cylezo.word.di.InjectionViewModelProvider
import net.cylezo.word.di.qualifiers.ViewModelInjection

@Module
class WordListModule {

    @Provides
    @ViewModelInjection
    fun provideWordListVM(activity: WordListActivity, viewModelProvider: InjectionViewModelProvider<WordListVM>): WordListVM =
        viewModelProvider.get(activity, WordListVM::class)
}
