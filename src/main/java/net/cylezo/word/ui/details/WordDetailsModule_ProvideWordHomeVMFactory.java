/*
 * Supplies WordHomeVM for the word-details screen by calling WordDetailsModule.provideWordHomeVM
 * with the current WordDetailsActivity and an InjectionViewModelProvider. The module instance is
 * held directly, while the activity and the view-model provider are resolved again on every get()
 * and passed through proxyProvideWordHomeVM(), which rejects a null result. No result is cached,
 * so each get() asks the module again.
 */
package net.cylezo.word.ui.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.cylezo.word.di.InjectionViewModelProvider;
import net.cylezo.word.ui.home.WordHomeVM;

public final class WordDetailsModule_ProvideWordHomeVMFactory implements Factory<WordHomeVM> {
  /**
   * Held as a plain instance rather than behind a Provider because provideWordHomeVM is called as
   * an instance method on it.
   */
  private final WordDetailsModule module;

  private final Provider<WordDetailsActivity> activityProvider;

  private final Provider<InjectionViewModelProvider<WordHomeVM>> viewModelProvider;

  public WordDetailsModule_ProvideWordHomeVMFactory(
      WordDetailsModule module,
      Provider<WordDetailsActivity> activityProvider,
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
      WordDetailsModule module,
      Provider<WordDetailsActivity> activityProvider,
      Provider<InjectionViewModelProvider<WordHomeVM>> viewModelProvider) {
    // Java evaluates arguments left to right, so activityProvider is resolved before
    // viewModelProvider.
    return proxyProvideWordHomeVM(module, activityProvider.get(), viewModelProvider.get());
  }

  public static WordDetailsModule_ProvideWordHomeVMFactory create(
      WordDetailsModule module,
      Provider<WordDetailsActivity> activityProvider,
      Provider<InjectionViewModelProvider<WordHomeVM>> viewModelProvider) {
    return new WordDetailsModule_ProvideWordHomeVMFactory(module, activityProvider, viewModelProvider);
  }

  public static WordHomeVM proxyProvideWordHomeVM(
      WordDetailsModule instance,
      WordDetailsActivity context,
      InjectionViewModelProvider<WordHomeVM> viewModelProvider) {
    // If provideWordHomeVM returns null, checkNotNull throws a NullPointerException with this
    // message right away instead of handing null to whatever requested the WordHomeVM.
    return Preconditions.checkNotNull(
        instance.provideWordHomeVM(context, viewModelProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
