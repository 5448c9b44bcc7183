/*
 * Declares a subcomponent that injects WordDetailsFragment with the WordDetailsModule from
 * ui.home.sofar. Its builder is mapped under WordDetailsFragment.class among the injector
 * factories.
 */
package net.cylezo.word.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.cylezo.word.ui.home.sofar.WordDetailsFragment;
import net.cylezo.word.ui.home.sofar.WordDetailsModule;

@dagger.Module(subcomponents = FragmentInjectorsModule_WordDetailsFragmentInjector.WordDetailsFragmentSubcomponent.class)
public abstract class FragmentInjectorsModule_WordDetailsFragmentInjector {
  private FragmentInjectorsModule_WordDetailsFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(WordDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WordDetailsFragmentSubcomponent.Builder builder);

  /**
   * This module is not the ui.details WordDetailsModule used by WordDetailsActivity, even though
   * the two share a simple name.
   */
  @Subcomponent(modules = WordDetailsModule.class)
  public interface WordDetailsFragmentSubcomponent extends AndroidInjector<WordDetailsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WordDetailsFragment> {}
  }
}
