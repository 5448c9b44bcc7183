/*
 * Constructs WordHomeVM from four dependencies: a Context, the word and user repositories, and
 * SharedPreferences. get() resolves all four providers on every call and passes the results to the
 * constructor, so each get() yields a new view model. create() only stores the providers, and
 * newWordHomeVM() builds a view model from values the caller has already resolved. The provider
 * fields must line up one-to-one with the constructor's parameters, since provideInstance passes
 * them positionally.
 */
package net.cylezo.word.ui.home;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cylezo.word.repository.UserRepository;
import net.cylezo.word.repository.WordRepository;

public final class WordHomeVM_Factory implements Factory<WordHomeVM> {
  private final Provider<Context> mContextProvider;

  private final Provider<WordRepository> wordRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public WordHomeVM_Factory(
      Provider<Context> mContextProvider,
      Provider<WordRepository> wordRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.mContextProvider = mContextProvider;
    this.wordRepositoryProvider = wordRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public WordHomeVM get() {
    return provideInstance(
        mContextProvider, wordRepositoryProvider, userRepositoryProvider, sharedPreferencesProvider);
  }

  public static WordHomeVM provideInstance(
      Provider<Context> mContextProvider,
      Provider<WordRepository> wordRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // Java evaluates these arguments left to right, so the providers are resolved in the order
    // Context, WordRepository, UserRepository, SharedPreferences; if one throws, the later ones
    // are never resolved and no view model is built.
    return new WordHomeVM(
        mContextProvider.get(),
        wordRepositoryProvider.get(),
        userRepositoryProvider.get(),
        sharedPreferencesProvider.get());
  }

  public static WordHomeVM_Factory create(
      Provider<Context> mContextProvider,
      Provider<WordRepository> wordRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new WordHomeVM_Factory(
        mContextProvider, wordRepositoryProvider, userRepositoryProvider, sharedPreferencesProvider);
  }

  public static WordHomeVM newWordHomeVM(
      Context mContext,
      WordRepository wordRepository,
      UserRepository userRepository,
      SharedPreferences sharedPreferences) {
    return new WordHomeVM(mContext, wordRepository, userRepository, sharedPreferences);
  }
}
