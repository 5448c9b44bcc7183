/*
 * Produces QuizVM by handing the running QuizActivity and an InjectionViewModelProvider for QuizVM
 * to QuizModule.provideQuizVM. get() routes through provideInstance, which resolves both
 * providers, and then through proxyProvideQuizVM, which makes the module call and enforces a
 * non-null result. This class holds no instance between calls.
 */
package net.cylezo.word.ui.quiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.cylezo.word.di.InjectionViewModelProvider;

public final class QuizModule_ProvideQuizVMFactory implements Factory<QuizVM> {
  private final QuizModule module;

  private final Provider<QuizActivity> activityProvider;

  private final Provider<InjectionViewModelProvider<QuizVM>> viewModelProvider;

  public QuizModule_ProvideQuizVMFactory(
      QuizModule module,
      Provider<QuizActivity> activityProvider,
      Provider<InjectionViewModelProvider<QuizVM>> viewModelProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public QuizVM get() {
    return provideInstance(module, activityProvider, viewModelProvider);
  }

  public static QuizVM provideInstance(
      QuizModule module,
      Provider<QuizActivity> activityProvider,
      Provider<InjectionViewModelProvider<QuizVM>> viewModelProvider) {
    // The activity is resolved before the helper, and both are looked up again on each call.
    return proxyProvideQuizVM(module, activityProvider.get(), viewModelProvider.get());
  }

  public static QuizModule_ProvideQuizVMFactory create(
      QuizModule module,
      Provider<QuizActivity> activityProvider,
      Provider<InjectionViewModelProvider<QuizVM>> viewModelProvider) {
    return new QuizModule_ProvideQuizVMFactory(module, activityProvider, viewModelProvider);
  }

  public static QuizVM proxyProvideQuizVM(
      QuizModule instance,
      QuizActivity activity,
      InjectionViewModelProvider<QuizVM> viewModelProvider) {
    // If provideQuizVM returns null, Dagger's Preconditions throws a NullPointerException with
    // this message, so a QuizVM returned from here is never null.
    return Preconditions.checkNotNull(
        instance.provideQuizVM(activity, viewModelProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
