/*
 * Supplies a TabedHomeVM by calling TabedHomeModule.provideTabedHomeVM with the activity and an
 * InjectionViewModelProvider, both taken from providers. get and provideInstance resolve both
 * providers on each call and cache no result. Any reuse of the view model therefore rests on the
 * module method or the providers.
 */
package net.cylezo.word.ui.tabed_home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.cylezo.word.di.InjectionViewModelProvider;

public final class TabedHomeModule_ProvideTabedHomeVMFactory implements Factory<TabedHomeVM> {
  private final TabedHomeModule module;

  private final Provider<TabedHomeActivity> activityProvider;

  private final Provider<InjectionViewModelProvider<TabedHomeVM>> viewModelProvider;

  public TabedHomeModule_ProvideTabedHomeVMFactory(TabedHomeModule module,
      Provider<TabedHomeActivity> activityProvider, Provider<InjectionViewModelProvider<TabedHomeVM>> viewModelProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public TabedHomeVM get() {
    return provideInstance(module, activityProvider, viewModelProvider);
  }

  public static TabedHomeVM provideInstance(TabedHomeModule module,
      Provider<TabedHomeActivity> activityProvider, Provider<InjectionViewModelProvider<TabedHomeVM>> viewModelProvider) {
    return proxyProvideTabedHomeVM(module, activityProvider.get(), viewModelProvider.get());
  }

  /**
   * Only wraps the three arguments; nothing is resolved until get is called.
   */
  public static TabedHomeModule_ProvideTabedHomeVMFactory create(TabedHomeModule module,
      Provider<TabedHomeActivity> activityProvider, Provider<InjectionViewModelProvider<TabedHomeVM>> viewModelProvider) {
    return new TabedHomeModule_ProvideTabedHomeVMFactory(module, activityProvider, viewModelProvider);
  }

  public static TabedHomeVM proxyProvideTabedHomeVM(TabedHomeModule instance,
      TabedHomeActivity activity, InjectionViewModelProvider<TabedHomeVM> viewModelProvider) {
    // A null from the module method becomes a NullPointerException with this message instead of
    // reaching the activity.
    return Preconditions.checkNotNull(instance.provideTabedHomeVM(activity, viewModelProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
