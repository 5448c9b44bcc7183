/*
 * Supplies WordHomeVM for the home screen by calling WordHomeModule.provideWordHomeVM with the
 * current WordHomeActivity and an InjectionViewModelProvider. It follows the same steps as the
 * word-details factory, with its own module and activity types. Each get() resolves the activity
 * and the view-model provider again and calls proxyProvideWordHomeVM(), which throws if the module
 * returns null.
 */
package net.cylezo.word.ui.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.cylezo.word.di.InjectionViewModelProvider;

public final class WordHomeModule_ProvideWordHomeVMFactory implements Factory<WordHomeVM> {
  private final WordHomeModule module;

  private final Provider<WordHomeActivity> activityProvider;

  private final Provider<InjectionViewModelProvider<WordHomeVM>> viewModelProvider;

  public WordHomeModule_ProvideWordHomeVMFactory(
      WordHomeModule module, Provider<WordHomeActivity> activityProvider,
      Provider<InjectionViewModelProvider<WordHomeVM>> viewModelProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public WordHomeVM get() {
    return provideInstance(module, activityProvider, viewModelProvider);
  }

  public static WordHomeVM provideInstance(
      WordHomeModule module, Provider<WordHomeActivity> activityProvider,
      Provider<InjectionViewModelProvider<WordHomeVM>> viewModelProvider) {
    // Both values are obtained on each call, not at construction, with activityProvider resolved
    // first.
    return proxyProvideWordHomeVM(module, activityProvider.get(), viewModelProvider.get());
  }

  public static WordHomeModule_ProvideWordHomeVMFactory create(
      WordHomeModule module, Provider<WordHomeActivity> activityProvider,
      Provider<InjectionViewModelProvider<WordHomeVM>> viewModelProvider) {
    return new WordHomeModule_ProvideWordHomeVMFactory(module, activityProvider, viewModelProvider);
  }

  public static WordHomeVM proxyProvideWordHomeVM(
      WordHomeModule instance, WordHomeActivity context,
      InjectionViewModelProvider<WordHomeVM> viewModelProvider) {
    // checkNotNull turns a null from the module into an immediate NullPointerException with this
    // message, rather than a later failure wherever the view model is used.
    return Preconditions.checkNotNull(
        instance.provideWordHomeVM(context, viewModelProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
