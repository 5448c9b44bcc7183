/*
 * Dagger module that supplies AllWordsVM for the given AllWordsFragment through
 * InjectionViewModelProvider, under the ViewModelInjection qualifier.
 */
package net.cylezo.word.ui.list.all

import dagger.Module
import dagger.Provides
import net.cylezo.word.di.InjectionViewModelProvider
import net.cylezo.word.di.qualifiers.ViewModelInjection

@Module
class AllWordsModule {

    @Provides
    @ViewModelInjection
    fun provideAllWordsVM(fragment: AllWordsFragment, viewModelProvider: InjectionViewModelProvider<AllWordsVM>): AllWordsVM =
        viewModelProvider.get(fragment, AllWordsVM::class)
}
