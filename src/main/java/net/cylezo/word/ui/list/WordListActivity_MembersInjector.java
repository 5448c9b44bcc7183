/*
 * Injects a WordListActivity in two steps. First it sets the FirebaseAnalytics field declared on
 * its base activity, through BaseActivity_MembersInjector, and then its own view model as a Lazy.
 * The analytics value is resolved at once. The WordListVM provider is only called when the
 * activity first asks the Lazy for it, and that result is kept for later calls.
 */
package net.cylezo.word.ui.list;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import net.cylezo.word.ui.base.BaseActivity_MembersInjector;

public final class WordListActivity_MembersInjector implements MembersInjector<WordListActivity> {
  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  private final Provider<WordListVM> viewModelProvider;

  public WordListActivity_MembersInjector(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<WordListVM> viewModelProvider) {
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<WordListActivity> create(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<WordListVM> viewModelProvider) {
    return new WordListActivity_MembersInjector(mFirebaseAnalyticsProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(WordListActivity instance) {
    BaseActivity_MembersInjector.injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
    injectViewModel(instance, DoubleCheck.lazy(viewModelProvider));
  }

  public static void injectViewModel(WordListActivity instance, Lazy<WordListVM> viewModel) {
    // Direct field assignment requires viewModel to be visible from this package.
    instance.viewModel = viewModel;
  }
}
