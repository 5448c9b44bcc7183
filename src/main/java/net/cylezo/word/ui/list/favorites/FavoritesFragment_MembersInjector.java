/*
 * Fills the two injected fields of a FavoritesFragment: an adapter resolved at injection time and
 * a deferred handle for the view model. Both providers are captured at construction and read again
 * on every injectMembers call.
 */
package net.cylezo.word.ui.list.favorites;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class FavoritesFragment_MembersInjector implements MembersInjector<FavoritesFragment> {
  private final Provider<FavoriteRecyclerAdapter> favoriteRecyclerAdapterProvider;

  private final Provider<FavoritesVM> viewModelProvider;

  public FavoritesFragment_MembersInjector(
      Provider<FavoriteRecyclerAdapter> favoriteRecyclerAdapterProvider,
      Provider<FavoritesVM> viewModelProvider) {
    this.favoriteRecyclerAdapterProvider = favoriteRecyclerAdapterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FavoritesFragment> create(
      Provider<FavoriteRecyclerAdapter> favoriteRecyclerAdapterProvider,
      Provider<FavoritesVM> viewModelProvider) {
    return new FavoritesFragment_MembersInjector(favoriteRecyclerAdapterProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(FavoritesFragment instance) {
    // The adapter is fetched eagerly, so the fragment receives whatever the provider returns at
    // this moment.
    injectFavoriteRecyclerAdapter(instance, favoriteRecyclerAdapterProvider.get());
    // DoubleCheck.lazy defers the view-model provider until the fragment first calls get() on the
    // handle, then returns that same instance on later calls. Each injection makes a new handle.
    injectViewModel(instance, DoubleCheck.lazy(viewModelProvider));
  }

  public static void injectFavoriteRecyclerAdapter(
      FavoritesFragment instance, FavoriteRecyclerAdapter favoriteRecyclerAdapter) {
    // Assigns the field directly, with no null check on the argument.
    instance.favoriteRecyclerAdapter = favoriteRecyclerAdapter;
  }

  public static void injectViewModel(
      FavoritesFragment instance, Lazy<FavoritesVM> viewModel) {
    // Stores the handle itself, so no view model exists yet when this returns.
    instance.viewModel = viewModel;
  }
}
