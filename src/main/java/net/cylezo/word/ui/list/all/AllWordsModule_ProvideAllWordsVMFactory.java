/*
 * Produces AllWordsVM by handing the fragment and an InjectionViewModelProvider to
 * AllWordsModule.provideAllWordsVM. get calls provideInstance, which fetches both from their
 * providers each time. It then calls proxyProvideAllWordsVM, which rejects a null result. The
 * factory keeps no instance, so each get runs the module method again.
 */
package net.cylezo.word.ui.list.all;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.cylezo.word.di.InjectionViewModelProvider;

public final class AllWordsModule_ProvideAllWordsVMFactory implements Factory<AllWordsVM> {
  private final AllWordsModule module;

  private final Provider<AllWordsFragment> fragmentProvider;

  private final Provider<InjectionViewModelProvider<AllWordsVM>> viewModelProvider;

  public AllWordsModule_ProvideAllWordsVMFactory(
      AllWordsModule module,
      Provider<AllWordsFragment> fragmentProvider,
      Provider<InjectionViewModelProvider<AllWordsVM>> viewModelProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public AllWordsVM get() {
    return provideInstance(module, fragmentProvider, viewModelProvider);
  }

  public static AllWordsVM provideInstance(
      AllWordsModule module,
      Provider<AllWordsFragment> fragmentProvider,
      Provider<InjectionViewModelProvider<AllWordsVM>> viewModelProvider) {
    // The fragment is resolved before the view-model provider, and a failure from either stops the
    // call before the module method runs.
    return proxyProvideAllWordsVM(module, fragmentProvider.get(), viewModelProvider.get());
  }

  public static AllWordsModule_ProvideAllWordsVMFactory create(
      AllWordsModule module,
      Provider<AllWordsFragment> fragmentProvider,
      Provider<InjectionViewModelProvider<AllWordsVM>> viewModelProvider) {
    return
        new AllWordsModule_ProvideAllWordsVMFactory(module, fragmentProvider, viewModelProvider);
  }

  public static AllWordsVM proxyProvideAllWordsVM(
      AllWordsModule instance,
      AllWordsFragment fragment,
      InjectionViewModelProvider<AllWordsVM> viewModelProvider) {
    // checkNotNull throws NullPointerException with this message when the module method returns
    // null, so callers never receive null from here.
    return Preconditions.checkNotNull(
        instance.provideAllWordsVM(fragment, viewModelProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
