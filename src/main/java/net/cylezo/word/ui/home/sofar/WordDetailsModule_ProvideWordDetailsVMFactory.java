/*
 * Produces WordDetailsVM by passing the fragment and an InjectionViewModelProvider to
 * WordDetailsModule.provideWordDetailsVM. Both are fetched from their providers on every get call.
 * get goes through provideInstance, which resolves the two providers, and then through
 * proxyProvideWordDetailsVM, which rejects a null result. Nothing is cached here, so any reuse of
 * the view model is up to the module method or to whatever wraps this factory.
 */
package net.cylezo.word.ui.home.sofar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.cylezo.word.di.InjectionViewModelProvider;

public final class WordDetailsModule_ProvideWordDetailsVMFactory implements Factory<WordDetailsVM> {
  private final WordDetailsModule module;

  private final Provider<WordDetailsFragment> fragmentProvider;

  private final Provider<InjectionViewModelProvider<WordDetailsVM>> viewModelProvider;

  public WordDetailsModule_ProvideWordDetailsVMFactory(
      WordDetailsModule module,
      Provider<WordDetailsFragment> fragmentProvider,
      Provider<InjectionViewModelProvider<WordDetailsVM>> viewModelProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public WordDetailsVM get() {
    return provideInstance(module, fragmentProvider, viewModelProvider);
  }

  public static WordDetailsVM provideInstance(
      WordDetailsModule module,
      Provider<WordDetailsFragment> fragmentProvider,
      Provider<InjectionViewModelProvider<WordDetailsVM>> viewModelProvider) {
    return proxyProvideWordDetailsVM(module, fragmentProvider.get(), viewModelProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it only forwards its three arguments.
   */
  public static WordDetailsModule_ProvideWordDetailsVMFactory create(
      WordDetailsModule module,
      Provider<WordDetailsFragment> fragmentProvider,
      Provider<InjectionViewModelProvider<WordDetailsVM>> viewModelProvider) {
    return
        new WordDetailsModule_ProvideWordDetailsVMFactory(
            module, fragmentProvider, viewModelProvider);
  }

  public static WordDetailsVM proxyProvideWordDetailsVM(
      WordDetailsModule instance,
      WordDetailsFragment fragment,
      InjectionViewModelProvider<WordDetailsVM> viewModelProvider) {
    // If the module method returns null, checkNotNull throws NullPointerException with this
    // message instead of handing null onward.
    return Preconditions.checkNotNull(
        instance.provideWordDetailsVM(fragment, viewModelProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
