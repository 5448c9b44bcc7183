package net.cylezo.word.ui.splash;

import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import net.cylezo.word.ui.base.BaseActivity_MembersInjector;

/**
 * Injects SplashActivity. The SharedPreferences field keeps its spelling, sharedPreferfence, which
 * the injector sets by name.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  private final Provider<SplashVM> viewModelProvider;

  private final Provider<SharedPreferences> sharedPreferfenceProvider;

  public SplashActivity_MembersInjector(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<SplashVM> viewModelProvider,
      Provider<SharedPreferences> sharedPreferfenceProvider) {
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.sharedPreferfenceProvider = sharedPreferfenceProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<SplashVM> viewModelProvider,
      Provider<SharedPreferences> sharedPreferfenceProvider) {
    return new SplashActivity_MembersInjector(mFirebaseAnalyticsProvider, viewModelProvider, sharedPreferfenceProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The base activity's analytics field is set first, through its own injector.
    BaseActivity_MembersInjector.injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
    // SplashVM is not created until the activity first calls get(). After that, the same instance
    // is returned.
    injectViewModel(instance, DoubleCheck.lazy(viewModelProvider));
    // Preferences are resolved eagerly, so they are available before the view model is touched.
    injectSharedPreferfence(instance, sharedPreferfenceProvider.get());
  }

  public static void injectViewModel(
      SplashActivity instance, Lazy<SplashVM> viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectSharedPreferfence(
      SplashActivity instance, SharedPreferences sharedPreferfence) {
    instance.sharedPreferfence = sharedPreferfence;
  }
}
