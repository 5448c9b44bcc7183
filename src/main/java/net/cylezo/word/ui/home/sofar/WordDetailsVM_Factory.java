/*
 * Builds WordDetailsVM objects from six dependencies: a Context, the word and user repositories,
 * SharedPreferences, Gson and FirebaseAnalytics. get forwards the stored providers to
 * provideInstance. provideInstance calls get on each provider in the order the constructor takes
 * them and passes the results straight in. newWordDetailsVM does the same construction for callers
 * that already hold resolved values. Nothing is cached, so every get call yields a fresh view
 * model and asks each provider again.
 */
package net.cylezo.word.ui.home.sofar;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cylezo.word.repository.UserRepository;
import net.cylezo.word.repository.WordRepository;

public final class WordDetailsVM_Factory implements Factory<WordDetailsVM> {
  /**
   * Each field holds a provider rather than a value, so dependencies are resolved when each view
   * model is built, not when this factory is created.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<WordRepository> wordRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public WordDetailsVM_Factory(
      Provider<Context> mContextProvider,
      Provider<WordRepository> wordRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.mContextProvider = mContextProvider;
    this.wordRepositoryProvider = wordRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public WordDetailsVM get() {
    return provideInstance(
        mContextProvider,
        wordRepositoryProvider,
        userRepositoryProvider,
        sharedPreferencesProvider,
        gsonProvider,
        firebaseAnalyticsProvider);
  }

  public static WordDetailsVM provideInstance(
      Provider<Context> mContextProvider,
      Provider<WordRepository> wordRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    // Java evaluates these arguments left to right, so if one provider throws, the providers after
    // it are never called and no view model is made.
    return new WordDetailsVM(
        mContextProvider.get(),
        wordRepositoryProvider.get(),
        userRepositoryProvider.get(),
        sharedPreferencesProvider.get(),
        gsonProvider.get(),
        firebaseAnalyticsProvider.get());
  }

  public static WordDetailsVM_Factory create(
      Provider<Context> mContextProvider,
      Provider<WordRepository> wordRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new WordDetailsVM_Factory(
        mContextProvider,
        wordRepositoryProvider,
        userRepositoryProvider,
        sharedPreferencesProvider,
        gsonProvider,
        firebaseAnalyticsProvider);
  }

  /**
   * Bypasses the providers entirely; callers must supply all six values themselves, and this
   * method passes them to the constructor unchanged.
   */
  public static WordDetailsVM newWordDetailsVM(
      Context mContext,
      WordRepository wordRepository,
      UserRepository userRepository,
      SharedPreferences sharedPreferences,
      Gson gson,
      FirebaseAnalytics firebaseAnalytics) {
    return new WordDetailsVM(
        mContext,
        wordRepository,
        userRepository,
        sharedPreferences,
        gson,
        firebaseAnalytics);
  }
}
