/*
 * Declares a subcomponent that injects WordListActivity using WordListModule. It exposes its
 * builder as the AndroidInjector.Factory keyed by WordListActivity.class.
 */
package net.cylezo.word.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.cylezo.word.ui.list.WordListActivity;
import net.cylezo.word.ui.list.WordListModule;

@dagger.Module(subcomponents = ActivityInjectorsModule_WordListActivityInjector.WordListActivitySubcomponent.class)
public abstract class ActivityInjectorsModule_WordListActivityInjector {
  private ActivityInjectorsModule_WordListActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(WordListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WordListActivitySubcomponent.Builder builder);

  @Subcomponent(modules = WordListModule.class)
  public interface WordListActivitySubcomponent extends AndroidInjector<WordListActivity> {
    /**
     * The builder is abstract; Dagger supplies the implementation, which holds the seeded activity
     * until build() is called.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WordListActivity> {}
  }
}
