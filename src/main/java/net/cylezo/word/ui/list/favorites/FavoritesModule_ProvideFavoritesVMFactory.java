/*
 * Supplies FavoritesVM by delegating to FavoritesModule.provideFavoritesVM, passing the current
 * fragment and an InjectionViewModelProvider for that view-model type. get() resolves both
 * providers on every call and forwards the results, together with the module, to the static proxy,
 * which rejects a null result. Nothing is cached in this class, so any reuse of the view model
 * depends on what the module method returns.
 */
package net.cylezo.word.ui.list.favorites;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.cylezo.word.di.InjectionViewModelProvider;

public final class FavoritesModule_ProvideFavoritesVMFactory
    implements Factory<FavoritesVM> {
  private final FavoritesModule module;

  private final Provider<FavoritesFragment> fragmentProvider;

  /**
   * Supplies the helper that the module method receives alongside the fragment.
   */
  private final Provider<InjectionViewModelProvider<FavoritesVM>> viewModelProvider;

  public FavoritesModule_ProvideFavoritesVMFactory(
      FavoritesModule module,
      Provider<FavoritesFragment> fragmentProvider,
      Provider<InjectionViewModelProvider<FavoritesVM>> viewModelProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public FavoritesVM get() {
    return provideInstance(module, fragmentProvider, viewModelProvider);
  }

  public static FavoritesVM provideInstance(
      FavoritesModule module,
      Provider<FavoritesFragment> fragmentProvider,
      Provider<InjectionViewModelProvider<FavoritesVM>> viewModelProvider) {
    // Java evaluates the arguments left to right, so the fragment is resolved before the
    // view-model helper. Each call triggers fresh lookups from both providers.
    return proxyProvideFavoritesVM(module, fragmentProvider.get(), viewModelProvider.get());
  }

  public static FavoritesModule_ProvideFavoritesVMFactory create(
      FavoritesModule module,
      Provider<FavoritesFragment> fragmentProvider,
      Provider<InjectionViewModelProvider<FavoritesVM>> viewModelProvider) {
    return new FavoritesModule_ProvideFavoritesVMFactory(module, fragmentProvider, viewModelProvider);
  }

  public static FavoritesVM proxyProvideFavoritesVM(
      FavoritesModule instance,
      FavoritesFragment fragment,
      InjectionViewModelProvider<FavoritesVM> viewModelProvider) {
    // A null from the module method raises a NullPointerException carrying this message instead of
    // handing null back to the caller.
    return Preconditions.checkNotNull(
        instance.provideFavoritesVM(fragment, viewModelProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
