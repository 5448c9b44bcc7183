/*
 * Injects a QuizActivity in three steps. The analytics field that the base activity declares is
 * set through the base injector's static method, then a lazy view-model handle and a Gson instance
 * are assigned. The providers are captured at construction and read on every injectMembers call.
 */
package net.cylezo.word.ui.quiz;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import net.cylezo.word.ui.base.BaseActivity_MembersInjector;

public final class QuizActivity_MembersInjector implements MembersInjector<QuizActivity> {
  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  private final Provider<QuizVM> viewModelProvider;

  private final Provider<Gson> gsonProvider;

  public QuizActivity_MembersInjector(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<QuizVM> viewModelProvider,
      Provider<Gson> gsonProvider) {
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<QuizActivity> create(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<QuizVM> viewModelProvider,
      Provider<Gson> gsonProvider) {
    return new QuizActivity_MembersInjector(mFirebaseAnalyticsProvider, viewModelProvider, gsonProvider);
  }

  @Override
  public void injectMembers(QuizActivity instance) {
    // The base-class field is handled first, through BaseActivity_MembersInjector, so the
    // analytics instance is in place before the subclass fields are set.
    BaseActivity_MembersInjector.injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
    // No QuizVM is created here. The lazy handle calls the provider on its first get() and caches
    // that result for later calls.
    injectViewModel(instance, DoubleCheck.lazy(viewModelProvider));
    // Gson is resolved eagerly and stored as returned.
    injectGson(instance, gsonProvider.get());
  }

  public static void injectViewModel(
      QuizActivity instance, Lazy<QuizVM> viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectGson(QuizActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
