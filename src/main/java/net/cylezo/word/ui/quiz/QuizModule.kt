/*
 * Dagger module that supplies QuizActivity's qualified QuizVM, obtained from the injected
 * InjectionViewModelProvider with that activity as owner.
 */
package net.cylezo.word.ui.quiz

import dagger.Module
import dagger.Provides
import net.cylezo.word.di.InjectionViewModelProvider
import net.cylezo.word.di.qualifiers.ViewModelInjection

@Module
class QuizModule {

    @Provides
    @ViewModelInjection
    fun provideQuizVM(activity: QuizActivity, viewModelProvider: InjectionViewModelProvider<QuizVM>): QuizVM {
        return viewModelProvider.get(activity, QuizVM::class)
    }
}
