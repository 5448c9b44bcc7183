/*
 * Builds AllWordsVM from a Context and the word and user repositories. get passes the three stored
 * providers to provideInstance, which calls get on each and constructs a new view model, so
 * nothing is reused between calls. create wraps providers in a factory, while newAllWordsVM builds
 * directly from values the caller already holds.
 */
package net.cylezo.word.ui.list.all;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cylezo.word.repository.UserRepository;
import net.cylezo.word.repository.WordRepository;

public final class AllWordsVM_Factory implements Factory<AllWordsVM> {
  private final Provider<Context> mContextProvider;

  private final Provider<WordRepository> wordRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public AllWordsVM_Factory(Provider<Context> mContextProvider,
      Provider<WordRepository> wordRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.wordRepositoryProvider = wordRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AllWordsVM get() {
    return provideInstance(mContextProvider, wordRepositoryProvider, userRepositoryProvider);
  }

  public static AllWordsVM provideInstance(Provider<Context> mContextProvider,
      Provider<WordRepository> wordRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Providers are asked in argument order, left to right; if one throws, the later ones are not
    // called and no view model is built.
    return new AllWordsVM(mContextProvider.get(), wordRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static AllWordsVM_Factory create(Provider<Context> mContextProvider,
      Provider<WordRepository> wordRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AllWordsVM_Factory(mContextProvider, wordRepositoryProvider, userRepositoryProvider);
  }

  public static AllWordsVM newAllWordsVM(Context mContext, WordRepository wordRepository,
      UserRepository userRepository) {
    return new AllWordsVM(mContext, wordRepository, userRepository);
  }
}
