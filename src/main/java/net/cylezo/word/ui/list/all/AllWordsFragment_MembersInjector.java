/*
 * Fills an AllWordsFragment's three injectable fields: SharedPreferences, a
 * FavoriteRecyclerAdapter and the view model. injectMembers resolves the first two immediately, in
 * that order. It wraps the AllWordsVM provider in a Lazy, so the view model is only created on the
 * fragment's first get and later calls reuse it. The static inject methods write the fields
 * directly and can be used one at a time, so those fields must be reachable from this package.
 */
package net.cylezo.word.ui.list.all;

import android.content.SharedPreferences;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import net.cylezo.word.ui.list.favorites.FavoriteRecyclerAdapter;

public final class AllWordsFragment_MembersInjector implements MembersInjector<AllWordsFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * The adapter type comes from the favorites package; whether each fragment gets its own adapter
   * or a shared one depends on how this provider is bound.
   */
  private final Provider<FavoriteRecyclerAdapter> favoriteRecyclerAdapterProvider;

  private final Provider<AllWordsVM> viewModelProvider;

  public AllWordsFragment_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FavoriteRecyclerAdapter> favoriteRecyclerAdapterProvider,
      Provider<AllWordsVM> viewModelProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.favoriteRecyclerAdapterProvider = favoriteRecyclerAdapterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AllWordsFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FavoriteRecyclerAdapter> favoriteRecyclerAdapterProvider,
      Provider<AllWordsVM> viewModelProvider) {
    return new AllWordsFragment_MembersInjector(
        sharedPreferencesProvider, favoriteRecyclerAdapterProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(AllWordsFragment instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectFavoriteRecyclerAdapter(instance, favoriteRecyclerAdapterProvider.get());
    injectViewModel(instance, DoubleCheck.lazy(viewModelProvider));
  }

  public static void injectSharedPreferences(AllWordsFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectFavoriteRecyclerAdapter(AllWordsFragment instance,
      FavoriteRecyclerAdapter favoriteRecyclerAdapter) {
    instance.favoriteRecyclerAdapter = favoriteRecyclerAdapter;
  }

  public static void injectViewModel(AllWordsFragment instance, Lazy<AllWordsVM> viewModel) {
    instance.viewModel = viewModel;
  }
}
