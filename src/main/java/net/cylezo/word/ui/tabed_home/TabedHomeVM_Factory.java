/*
 * Builds a TabedHomeVM by calling its constructor with a context, the word and user repositories
 * and shared preferences. get forwards to provideInstance, which pulls one value from each
 * provider in that order and passes them by position. newTabedHomeVM does the same with values the
 * caller already holds. No instance is cached, so each get returns a new view model.
 */
package net.cylezo.word.ui.tabed_home;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cylezo.word.repository.UserRepository;
import net.cylezo.word.repository.WordRepository;

public final class TabedHomeVM_Factory implements Factory<TabedHomeVM> {
  private final Provider<Context> mContextProvider;

  private final Provider<WordRepository> wordRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public TabedHomeVM_Factory(Provider<Context> mContextProvider,
      Provider<WordRepository> wordRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.mContextProvider = mContextProvider;
    this.wordRepositoryProvider = wordRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TabedHomeVM get() {
    return provideInstance(mContextProvider, wordRepositoryProvider, userRepositoryProvider, sharedPreferencesProvider);
  }

  public static TabedHomeVM provideInstance(Provider<Context> mContextProvider,
      Provider<WordRepository> wordRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // Arguments are positional, so this order must match the constructor's parameter order; if a
    // provider throws, construction stops and later providers are not queried.
    return new TabedHomeVM(mContextProvider.get(), wordRepositoryProvider.get(), userRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  /**
   * Only stores the four providers; nothing is resolved until get.
   */
  public static TabedHomeVM_Factory create(Provider<Context> mContextProvider,
      Provider<WordRepository> wordRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TabedHomeVM_Factory(mContextProvider, wordRepositoryProvider, userRepositoryProvider, sharedPreferencesProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold each dependency.
   */
  public static TabedHomeVM newTabedHomeVM(Context mContext,
      WordRepository wordRepository, UserRepository userRepository,
      SharedPreferences sharedPreferences) {
    return new TabedHomeVM(mContext, wordRepository, userRepository, sharedPreferences);
  }
}
