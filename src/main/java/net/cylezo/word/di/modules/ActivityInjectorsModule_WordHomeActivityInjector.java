/*
 * Declares a subcomponent that injects WordHomeActivity with WordHomeModule. Its builder is bound
 * into the map of injector factories under WordHomeActivity.class.
 */
package net.cylezo.word.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.cylezo.word.ui.home.WordHomeActivity;
import net.cylezo.word.ui.home.WordHomeModule;

@dagger.Module(subcomponents = ActivityInjectorsModule_WordHomeActivityInjector.WordHomeActivitySubcomponent.class)
public abstract class ActivityInjectorsModule_WordHomeActivityInjector {
  /**
   * No instances exist: the constructor is private and the methods are abstract declarations.
   */
  private ActivityInjectorsModule_WordHomeActivityInjector() {}

  /**
   * The key is the exact class, so a subclass of WordHomeActivity would not match this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(WordHomeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WordHomeActivitySubcomponent.Builder builder);

  @Subcomponent(modules = WordHomeModule.class)
  public interface WordHomeActivitySubcomponent extends AndroidInjector<WordHomeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WordHomeActivity> {}
  }
}
