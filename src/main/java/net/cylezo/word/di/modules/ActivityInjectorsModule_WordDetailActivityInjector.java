/*
 * Declares a subcomponent that injects WordDetailsActivity with
 * net.cylezo.word.ui.details.WordDetailsModule. Its builder is registered under
 * WordDetailsActivity.class in the injector-factory map.
 */
package net.cylezo.word.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.cylezo.word.ui.details.WordDetailsActivity;
import net.cylezo.word.ui.details.WordDetailsModule;

@dagger.Module(subcomponents = ActivityInjectorsModule_WordDetailActivityInjector.WordDetailsActivitySubcomponent.class)
public abstract class ActivityInjectorsModule_WordDetailActivityInjector {
  private ActivityInjectorsModule_WordDetailActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(WordDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WordDetailsActivitySubcomponent.Builder builder);

  /**
   * This WordDetailsModule is the one in ui.details. It is not the same-named module in
   * ui.home.sofar, which WordDetailsFragment uses, so changes to one do not reach the other.
   */
  @Subcomponent(modules = WordDetailsModule.class)
  public interface WordDetailsActivitySubcomponent extends AndroidInjector<WordDetailsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WordDetailsActivity> {}
  }
}
