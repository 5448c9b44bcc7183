/*
 * Supplies InjectionViewModelProvider objects to Dagger by wrapping a view-model Provider in
 * DoubleCheck.lazy. get() and create() keep the provider for later use, while
 * newInjectionViewModelProvider skips the wrapping and takes a ready Lazy.
 */
package net.cylezo.word.di;

import androidx.lifecycle.ViewModel;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class InjectionViewModelProvider_Factory<VM extends ViewModel> implements Factory<InjectionViewModelProvider<VM>> {
  private final Provider<VM> viewModelProvider;

  public InjectionViewModelProvider_Factory(Provider<VM> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public InjectionViewModelProvider<VM> get() {
    return provideInstance(viewModelProvider);
  }

  public static <VM extends ViewModel> InjectionViewModelProvider<VM> provideInstance(
      Provider<VM> viewModelProvider) {
    // Each call makes a fresh lazy. The view model therefore comes from viewModelProvider at most
    // once per returned object, on first use, and two get() calls never share one instance through
    // this path.
    return new InjectionViewModelProvider<>(DoubleCheck.lazy(viewModelProvider));
  }

  public static <VM extends ViewModel> InjectionViewModelProvider_Factory<VM> create(
      Provider<VM> viewModelProvider) {
    return new InjectionViewModelProvider_Factory<>(viewModelProvider);
  }

  public static <VM extends ViewModel> InjectionViewModelProvider<VM> newInjectionViewModelProvider(
      Lazy<VM> viewModelProvider) {
    return new InjectionViewModelProvider<>(viewModelProvider);
  }
}
