/*
 * Declares a subcomponent that injects QuizActivity with QuizModule's bindings and registers its
 * builder in the injector-factory map under the QuizActivity class key.
 */
package net.cylezo.word.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.cylezo.word.ui.quiz.QuizActivity;
import net.cylezo.word.ui.quiz.QuizModule;

@dagger.Module(subcomponents = ActivityInjectorsModule_QuizActivityInjector.QuizActivitySubcomponent.class)
public abstract class ActivityInjectorsModule_QuizActivityInjector {
  /**
   * The class is never instantiated; it only carries binding declarations.
   */
  private ActivityInjectorsModule_QuizActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(QuizActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QuizActivitySubcomponent.Builder builder);

  @Subcomponent(modules = QuizModule.class)
  public interface QuizActivitySubcomponent extends AndroidInjector<QuizActivity> {
    /**
     * AndroidInjector.Builder supplies seedInstance and build, which bind the activity inside the
     * subcomponent before injection.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<QuizActivity> {}
  }
}
