/*
 * Builds FavoritesVM through its constructor from three providers: an Android Context, a
 * WordRepository and a UserRepository. Every get() call resolves all three providers and
 * constructs a new view model, because no instance is kept. The static newFavoritesVM lets callers
 * that already hold the three dependencies construct a view model without going through providers.
 */
package net.cylezo.word.ui.list.favorites;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cylezo.word.repository.UserRepository;
import net.cylezo.word.repository.WordRepository;

public final class FavoritesVM_Factory implements Factory<FavoritesVM> {
  private final Provider<Context> mContextProvider;

  private final Provider<WordRepository> wordRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public FavoritesVM_Factory(Provider<Context> mContextProvider,
      Provider<WordRepository> wordRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.wordRepositoryProvider = wordRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public FavoritesVM get() {
    return provideInstance(mContextProvider, wordRepositoryProvider, userRepositoryProvider);
  }

  public static FavoritesVM provideInstance(Provider<Context> mContextProvider,
      Provider<WordRepository> wordRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Arguments resolve in constructor order: context, word repository, then user repository. If a
    // provider throws, the constructor is never reached.
    return new FavoritesVM(mContextProvider.get(), wordRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static FavoritesVM_Factory create(Provider<Context> mContextProvider,
      Provider<WordRepository> wordRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new FavoritesVM_Factory(mContextProvider, wordRepositoryProvider, userRepositoryProvider);
  } 

  /**
   * Passes the given objects straight to the constructor without checking them.
   */
  public static FavoritesVM newFavoritesVM(Context mContext, WordRepository wordRepository,
      UserRepository userRepository) {
    return new FavoritesVM(mContext, wordRepository, userRepository);
  }
}
