/*
 * Builds WordRepository instances for Dagger from a WordsAPI provider and a SharedPreferences
 * provider. Each get() resolves both providers again and hands the results to the WordRepository
 * constructor, so whether instances are shared depends only on the providers passed in. create()
 * wraps the two providers, while newWordRepository() skips them when the caller already has both
 * dependencies.
 */
package net.cylezo.word.repository;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cylezo.word.common.WordsAPI;

public final class WordRepository_Factory implements Factory<WordRepository> {
  private final Provider<WordsAPI> wordsAPIProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public WordRepository_Factory(
      Provider<WordsAPI> wordsAPIProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.wordsAPIProvider = wordsAPIProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public WordRepository get() {
    return provideInstance(wordsAPIProvider, sharedPreferencesProvider);
  }

  public static WordRepository provideInstance(
      Provider<WordsAPI> wordsAPIProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    // Java evaluates arguments left to right, so wordsAPIProvider is resolved before
    // sharedPreferencesProvider, matching the constructor's parameter order.
    return new WordRepository(wordsAPIProvider.get(), sharedPreferencesProvider.get());
  }

  public static WordRepository_Factory create(
      Provider<WordsAPI> wordsAPIProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new WordRepository_Factory(wordsAPIProvider, sharedPreferencesProvider);
  }

  public static WordRepository newWordRepository(WordsAPI wordsAPI, SharedPreferences sharedPreferences) {
    return new WordRepository(wordsAPI, sharedPreferences);
  }
}
