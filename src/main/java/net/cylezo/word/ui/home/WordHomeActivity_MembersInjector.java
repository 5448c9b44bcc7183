/*
 * Fills the fields of a WordHomeActivity whose injected fields all come from its base classes:
 * FirebaseAnalytics from BaseActivity and the Lazy WordHomeVM from BaseHomeActivity.
 * injectMembers() hands both to the static inject methods of those base injectors, base class
 * first, and this class declares no setter of its own.
 */
package net.cylezo.word.ui.home;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import net.cylezo.word.ui.base.BaseActivity_MembersInjector;

public final class WordHomeActivity_MembersInjector implements MembersInjector<WordHomeActivity> {
  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  private final Provider<WordHomeVM> viewModelProvider;

  public WordHomeActivity_MembersInjector(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<WordHomeVM> viewModelProvider) {
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<WordHomeActivity> create(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<WordHomeVM> viewModelProvider) {
    return new WordHomeActivity_MembersInjector(mFirebaseAnalyticsProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(WordHomeActivity instance) {
    BaseActivity_MembersInjector.injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
    // The Lazy is created per injection, so the WordHomeVM is built at the first get() on it, not
    // while the activity is being injected.
    BaseHomeActivity_MembersInjector.injectViewModel(instance, DoubleCheck.lazy(viewModelProvider));
  }
}
