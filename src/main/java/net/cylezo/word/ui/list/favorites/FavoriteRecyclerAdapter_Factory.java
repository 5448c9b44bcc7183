/*
 * Creates FavoriteRecyclerAdapter objects for the dependency graph through one shared factory
 * instance. The adapter has a no-argument constructor, so each call to get() builds a new adapter.
 */
package net.cylezo.word.ui.list.favorites;

import dagger.internal.Factory;

public final class FavoriteRecyclerAdapter_Factory implements Factory<FavoriteRecyclerAdapter> {
  /**
   * The factory holds no state, so create() can hand out this single instance to every caller.
   */
  private static final FavoriteRecyclerAdapter_Factory INSTANCE = new FavoriteRecyclerAdapter_Factory();

  @Override
  public FavoriteRecyclerAdapter get() {
    return provideInstance();
  }

  public static FavoriteRecyclerAdapter provideInstance() {
    return new FavoriteRecyclerAdapter();
  }

  public static FavoriteRecyclerAdapter_Factory create() {
    return INSTANCE;
  }

  public static FavoriteRecyclerAdapter newFavoriteRecyclerAdapter() {
    return new FavoriteRecyclerAdapter();
  }
}
