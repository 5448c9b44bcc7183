/*
 * Declares a subcomponent that injects AllWordsFragment with AllWordsModule and maps
 * AllWordsFragment.class to its builder in the injector-factory map.
 */
package net.cylezo.word.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.cylezo.word.ui.list.all.AllWordsFragment;
import net.cylezo.word.ui.list.all.AllWordsModule;

@dagger.Module(subcomponents = FragmentInjectorsModule_AllWordsFragmentInjector.AllWordsFragmentSubcomponent.class)
public abstract class FragmentInjectorsModule_AllWordsFragmentInjector {
  private FragmentInjectorsModule_AllWordsFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(AllWordsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AllWordsFragmentSubcomponent.Builder builder);

  /**
   * As a subcomponent, it can also draw on bindings from whichever component installs this module.
   */
  @Subcomponent(modules = AllWordsModule.class)
  public interface AllWordsFragmentSubcomponent extends AndroidInjector<AllWordsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AllWordsFragment> {}
  }
}
