/*
 * Fills the fields of a BaseHomeActivity: first the FirebaseAnalytics field inherited from
 * BaseActivity, through that class's injector, then a Lazy WordHomeVM. The static
 * injectViewModel() is also called by the WordHomeActivity and WordDetailsActivity injectors, so
 * renaming or retyping the viewModel field affects all three.
 */
package net.cylezo.word.ui.home;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import net.cylezo.word.ui.base.BaseActivity_MembersInjector;

public final class BaseHomeActivity_MembersInjector implements MembersInjector<BaseHomeActivity> {
  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  private final Provider<WordHomeVM> viewModelProvider;

  public BaseHomeActivity_MembersInjector(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<WordHomeVM> viewModelProvider) {
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<BaseHomeActivity> create(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<WordHomeVM> viewModelProvider) {
    return new BaseHomeActivity_MembersInjector(mFirebaseAnalyticsProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(BaseHomeActivity instance) {
    BaseActivity_MembersInjector.injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
    // DoubleCheck.lazy defers building WordHomeVM until the activity first calls get() on the
    // Lazy, after which that Lazy keeps returning the same instance.
    injectViewModel(instance, DoubleCheck.lazy(viewModelProvider));
  }

  public static void injectViewModel(
      BaseHomeActivity instance, Lazy<WordHomeVM> viewModel) {
    instance.viewModel = viewModel;
  }
}
