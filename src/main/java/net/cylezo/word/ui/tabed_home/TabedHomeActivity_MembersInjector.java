/*
 * Fills the dependency fields of a TabedHomeActivity from three Dagger providers. injectMembers
 * sets the analytics field through BaseActivity's injector, then sets the view model as a Lazy,
 * then sets the shared preferences. The static inject methods can each set one field without a
 * full injection pass.
 */
package net.cylezo.word.ui.tabed_home;

import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import net.cylezo.word.ui.base.BaseActivity_MembersInjector;

public final class TabedHomeActivity_MembersInjector implements MembersInjector<TabedHomeActivity> {
  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  private final Provider<TabedHomeVM> viewModelProvider;

  private final Provider<SharedPreferences> sharedPreferenceProvider;

  public TabedHomeActivity_MembersInjector(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<TabedHomeVM> viewModelProvider,
      Provider<SharedPreferences> sharedPreferenceProvider) {
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  public static MembersInjector<TabedHomeActivity> create(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<TabedHomeVM> viewModelProvider,
      Provider<SharedPreferences> sharedPreferenceProvider) {
    return new TabedHomeActivity_MembersInjector(
        mFirebaseAnalyticsProvider, viewModelProvider, sharedPreferenceProvider);
  }

  @Override
  public void injectMembers(TabedHomeActivity instance) {
    BaseActivity_MembersInjector.injectMFirebaseAnalytics(
        instance, mFirebaseAnalyticsProvider.get());
    // DoubleCheck.lazy defers building the view model until the activity first calls get() on the
    // Lazy, and later calls return that same instance.
    injectViewModel(instance, DoubleCheck.lazy(viewModelProvider));
    injectSharedPreference(instance, sharedPreferenceProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package; no null check is
   * made.
   */
  public static void injectViewModel(TabedHomeActivity instance, Lazy<TabedHomeVM> viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectSharedPreference(
      TabedHomeActivity instance, SharedPreferences sharedPreference) {
    instance.sharedPreference = sharedPreference;
  }
}
