/*
 * Sets up a SplashActivity by filling the analytics field that the base activity declares, a
 * deferred SplashVM handle and a SharedPreferences instance. The three providers are supplied once
 * at construction and consulted again on every injectMembers call, in the fixed order analytics,
 * view model, preferences.
 */
package net.cylezo.word.ui.splash;

import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import net.cylezo.word.ui.base.BaseActivity_MembersInjector;

/**
 * Injects SplashActivity. The injector sets the SharedPreferences field, sharedPreference, by name.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  private final Provider<SplashVM> viewModelProvider;

  /**
   * Unlike the view-model provider, this provider is called directly during injection rather than
   * wrapped.
   */
  private final Provider<SharedPreferences> sharedPreferenceProvider;

  public SplashActivity_MembersInjector(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<SplashVM> viewModelProvider,
      Provider<SharedPreferences> sharedPreferenceProvider) {
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<SplashVM> viewModelProvider,
      Provider<SharedPreferences> sharedPreferenceProvider) {
    return new SplashActivity_MembersInjector(mFirebaseAnalyticsProvider, viewModelProvider, sharedPreferenceProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Reuses the base activity's static injector for the analytics field, so this class never
    // assigns that field itself.
    BaseActivity_MembersInjector.injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
    // With DoubleCheck.lazy, the splash view model is built only when the activity first asks for
    // it, and later calls on the same handle reuse it.
    injectViewModel(instance, DoubleCheck.lazy(viewModelProvider));
    // Preferences are obtained eagerly, and the object the provider yields at this moment is the
    // one stored.
    injectSharedPreference(instance, sharedPreferenceProvider.get());
  }

  public static void injectViewModel(
      SplashActivity instance, Lazy<SplashVM> viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectSharedPreference(
      SplashActivity instance, SharedPreferences sharedPreference) {
    instance.sharedPreference = sharedPreference;
  }
}
