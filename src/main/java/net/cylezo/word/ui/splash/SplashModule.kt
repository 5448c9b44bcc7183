/*
 * Dagger module that supplies SplashActivity's qualified SplashVM, obtained from
 * InjectionViewModelProvider with that activity as owner.
 */
package net.cylezo.word.ui.splash

import dagger.Module
import dagger.Provides
import net.cylezo.word.di.InjectionViewModelProvider
import net.cylezo.word.di.qualifiers.ViewModelInjection

@Module
class SplashModule {

    @Provides
    @ViewModelInjection
    fun provideSplashVM(activity: SplashActivity, viewModelProvider: InjectionViewModelProvider<SplashVM>): SplashVM {
        return viewModelProvider.get(activity, SplashVM::class)
    }
}
