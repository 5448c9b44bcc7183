package net.cylezo.word.repository;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cylezo.word.common.WordsAPI;

public final class WordRepository_Factory implements Factory<WordRepository> {
  private final Provider<WordsAPI> workAPIProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public WordRepository_Factory(
      Provider<WordsAPI> workAPIProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.workAPIProvider = workAPIProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public WordRepository get() {
    return provideInstance(workAPIProvider, sharedPreferencesProvider);
  }

  public static WordRepository provideInstance(
      Provider<WordsAPI> workAPIProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    // Both providers are read on every call, WordsAPI first, and a new WordRepository comes back
    // each time; any sharing depends on the providers' own scoping.
    return new WordRepository(workAPIProvider.get(), sharedPreferencesProvider.get());
  }

  public static WordRepository_Factory create(
      Provider<WordsAPI> workAPIProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new WordRepository_Factory(workAPIProvider, sharedPreferencesProvider);
  }

  /**
   * Builds directly from ready instances, with the API before the preferences as in the
   * WordRepository constructor.
   */
  public static WordRepository newWordRepository(WordsAPI workAPI, SharedPreferences sharedPreferences) {
    return new WordRepository(workAPI, sharedPreferences);
  }
}
