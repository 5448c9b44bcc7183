/*
 * Fills four dependency fields of an Insi8WordWidget: word repository, user repository, shared
 * preferences and Firebase analytics. injectMembers takes one value from each provider, eagerly
 * and in that order, and hands it to a static setter that assigns the widget's field directly.
 * Unlike the activity injector, no value is wrapped in Lazy, so every dependency is fetched at
 * injection time.
 */
package net.cylezo.word.ui.widget;

import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cylezo.word.repository.UserRepository;
import net.cylezo.word.repository.WordRepository;

public final class Insi8WordWidget_MembersInjector implements MembersInjector<Insi8WordWidget> {
  private final Provider<WordRepository> wordRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  public Insi8WordWidget_MembersInjector(Provider<WordRepository> wordRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    this.wordRepositoryProvider = wordRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
  }

  /**
   * Only stores the providers; the widget is touched only when injectMembers runs.
   */
  public static MembersInjector<Insi8WordWidget> create(
      Provider<WordRepository> wordRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    return new Insi8WordWidget_MembersInjector(wordRepositoryProvider, userRepositoryProvider, sharedPreferencesProvider, mFirebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(Insi8WordWidget instance) {
    // If a provider throws, the fields after it stay unset, because each assignment happens only
    // after its own provider returns.
    injectWordRepository(instance, wordRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
  }

  /**
   * Each setter assigns without a null check, and the target field must be visible from this
   * package.
   */
  public static void injectWordRepository(Insi8WordWidget instance,
      WordRepository wordRepository) {
    instance.wordRepository = wordRepository;
  }

  public static void injectUserRepository(Insi8WordWidget instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectSharedPreferences(Insi8WordWidget instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  /**
   * Public and static, so it can set this one field without running injectMembers.
   */
  public static void injectMFirebaseAnalytics(Insi8WordWidget instance,
      FirebaseAnalytics mFirebaseAnalytics) {
    instance.mFirebaseAnalytics = mFirebaseAnalytics;
  }
}
