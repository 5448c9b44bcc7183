/*
 * Declares a subcomponent that injects FavoritesFragment with FavoritesModule. Its builder is
 * contributed to the injector-factory map under FavoritesFragment.class.
 */
package net.cylezo.word.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.cylezo.word.ui.list.favorites.FavoritesFragment;
import net.cylezo.word.ui.list.favorites.FavoritesModule;

@dagger.Module(subcomponents = FragmentInjectorsModule_FavoritesFragmentInjector.FavoritesFragmentSubcomponent.class)
public abstract class FragmentInjectorsModule_FavoritesFragmentInjector {
  private FragmentInjectorsModule_FavoritesFragmentInjector() {}

  /**
   * A lookup by FavoritesFragment.class in the map returns this builder as a plain
   * AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @ClassKey(FavoritesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FavoritesFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = FavoritesModule.class)
  public interface FavoritesFragmentSubcomponent extends AndroidInjector<FavoritesFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FavoritesFragment> {}
  }
}
