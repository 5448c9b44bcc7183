/*
 * Obtains SplashVM from SplashModule.provideSplashVM, feeding it the current SplashActivity and an
 * InjectionViewModelProvider for SplashVM. get() resolves both providers and then calls the static
 * proxy, which performs the module call and turns a null result into an exception. Because nothing
 * is cached here, repeated get() calls repeat the whole chain.
 */
package net.cylezo.word.ui.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.cylezo.word.di.InjectionViewModelProvider;

public final class SplashModule_ProvideSplashVMFactory implements Factory<SplashVM> {
  private final SplashModule module;

  private final Provider<SplashActivity> activityProvider;

  /**
   * Supplies the helper that provideSplashVM receives as its second argument.
   */
  private final Provider<InjectionViewModelProvider<SplashVM>> viewModelProvider;

  public SplashModule_ProvideSplashVMFactory(
      SplashModule module,
      Provider<SplashActivity> activityProvider,
      Provider<InjectionViewModelProvider<SplashVM>> viewModelProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public SplashVM get() {
    return provideInstance(module, activityProvider, viewModelProvider);
  }

  public static SplashVM provideInstance(
      SplashModule module,
      Provider<SplashActivity> activityProvider,
      Provider<InjectionViewModelProvider<SplashVM>> viewModelProvider) {
    // The activity is resolved first, then the helper, then the module method runs with both.
    return proxyProvideSplashVM(module, activityProvider.get(), viewModelProvider.get());
  }

  public static SplashModule_ProvideSplashVMFactory create(
      SplashModule module,
      Provider<SplashActivity> activityProvider,
      Provider<InjectionViewModelProvider<SplashVM>> viewModelProvider) {
    return new SplashModule_ProvideSplashVMFactory(module, activityProvider, viewModelProvider);
  }

  public static SplashVM proxyProvideSplashVM(
      SplashModule instance,
      SplashActivity activity,
      InjectionViewModelProvider<SplashVM> viewModelProvider) {
    // A null return becomes a NullPointerException with this message, so callers of this method
    // never receive null.
    return Preconditions.checkNotNull(
        instance.provideSplashVM(activity, viewModelProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
