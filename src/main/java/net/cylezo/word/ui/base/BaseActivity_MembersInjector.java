/*
 * Fills the FirebaseAnalytics field of an already-constructed BaseActivity. injectMembers()
 * resolves the provider once per call and delegates to the static injectMFirebaseAnalytics(),
 * which the WordDetailsActivity, BaseHomeActivity and WordHomeActivity injectors also call
 * directly to set this inherited field.
 */
package net.cylezo.word.ui.base;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  public BaseActivity_MembersInjector(Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    return new BaseActivity_MembersInjector(mFirebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
  }

  public static void injectMFirebaseAnalytics(
      BaseActivity instance, FirebaseAnalytics mFirebaseAnalytics) {
    // This is a direct field write, so mFirebaseAnalytics must stay non-private and visible from
    // this package.
    instance.mFirebaseAnalytics = mFirebaseAnalytics;
  }
}
