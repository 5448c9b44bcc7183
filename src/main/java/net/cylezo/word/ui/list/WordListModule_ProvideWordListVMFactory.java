/*
 * Produces WordListVM by calling WordListModule.provideWordListVM with the current activity and an
 * InjectionViewModelProvider, both fetched from their providers on each get call. The path runs
 * from get through provideInstance to proxyProvideWordListVM, which can also be called directly
 * with values already resolved. Nothing is cached here, so each get call runs the module method
 * again.
 */
package net.cylezo.word.ui.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.cylezo.word.di.InjectionViewModelProvider;

public final class WordListModule_ProvideWordListVMFactory implements Factory<WordListVM> {
  private final WordListModule module;

  private final Provider<WordListActivity> activityProvider;

  private final Provider<InjectionViewModelProvider<WordListVM>> viewModelProvider;

  public WordListModule_ProvideWordListVMFactory(
      WordListModule module,
      Provider<WordListActivity> activityProvider,
      Provider<InjectionViewModelProvider<WordListVM>> viewModelProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public WordListVM get() {
    return provideInstance(module, activityProvider, viewModelProvider);
  }

  public static WordListVM provideInstance(
      WordListModule module,
      Provider<WordListActivity> activityProvider,
      Provider<InjectionViewModelProvider<WordListVM>> viewModelProvider) {
    // The activity provider is queried before the view-model provider; if either throws, the
    // module method is not called.
    return proxyProvideWordListVM(module, activityProvider.get(), viewModelProvider.get());
  }

  public static WordListModule_ProvideWordListVMFactory create(
      WordListModule module,
      Provider<WordListActivity> activityProvider,
      Provider<InjectionViewModelProvider<WordListVM>> viewModelProvider) {
    return new WordListModule_ProvideWordListVMFactory(module, activityProvider, viewModelProvider);
  }

  public static WordListVM proxyProvideWordListVM(
      WordListModule instance,
      WordListActivity activity,
      InjectionViewModelProvider<WordListVM> viewModelProvider) {
    // A null from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideWordListVM(activity, viewModelProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
