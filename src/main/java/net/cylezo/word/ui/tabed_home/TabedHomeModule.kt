/*
 * Provides TabedHomeVM under the ViewModelInjection qualifier by asking the injected
 * InjectionViewModelProvider for an instance tied to the given TabedHomeActivity.
 */
package net.cylezo.word.ui.tabed_home

import dagger.Module
import dagger.Provides

import net.cylezo.word.di.InjectionViewModelProvider
import net.cylezo.word.di.qualifiers.ViewModelInjection

@Module
class TabedHomeModule {

    @Provides
    @ViewModelInjection
    fun provideTabedHomeVM(activity: TabedHomeActivity,
                           viewModelProvider: InjectionViewModelProvider<TabedHomeVM>): TabedHomeVM {
        return viewModelProvider.get(activity, TabedHomeVM::class)
    }
}
