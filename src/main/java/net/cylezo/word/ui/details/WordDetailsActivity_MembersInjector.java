/*
 * Fills the injectable fields of a WordDetailsActivity: the FirebaseAnalytics field declared on
 * BaseActivity, the Lazy view model field declared on BaseHomeActivity, and its own
 * SharedPreferences field. injectMembers() reuses the static inject methods of the base-class
 * injectors and sets the fields from the base class down to the concrete class. The three
 * providers are only stored by the constructor or create(), and are read only when injectMembers()
 * runs.
 */
package net.cylezo.word.ui.details;

import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import net.cylezo.word.ui.base.BaseActivity_MembersInjector;
import net.cylezo.word.ui.home.BaseHomeActivity_MembersInjector;
import net.cylezo.word.ui.home.WordHomeVM;

public final class WordDetailsActivity_MembersInjector
    implements MembersInjector<WordDetailsActivity> {
  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  private final Provider<WordHomeVM> viewModelProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public WordDetailsActivity_MembersInjector(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<WordHomeVM> viewModelProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<WordDetailsActivity> create(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<WordHomeVM> viewModelProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new WordDetailsActivity_MembersInjector(
        mFirebaseAnalyticsProvider, viewModelProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(WordDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
    // DoubleCheck.lazy wraps the provider so WordHomeVM is not built during injection; the first
    // get() on the returned Lazy builds it, and later calls on that same Lazy return that
    // instance. A new Lazy is created on every injectMembers call.
    BaseHomeActivity_MembersInjector.injectViewModel(instance, DoubleCheck.lazy(viewModelProvider));
    // SharedPreferences is resolved eagerly here, unlike the view model above.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(
      WordDetailsActivity instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
