/*
 * Constructs QuizVM with no dependencies. create() always returns the one static factory, while
 * each get() call builds a separate view model.
 */
package net.cylezo.word.ui.quiz;

import dagger.internal.Factory;

public final class QuizVM_Factory implements Factory<QuizVM> {
  private static final QuizVM_Factory INSTANCE = new QuizVM_Factory();

  @Override
  public QuizVM get() {
    return provideInstance();
  }

  public static QuizVM provideInstance() {
    return new QuizVM();
  }

  public static QuizVM_Factory create() {
    return INSTANCE;
  }

  public static QuizVM newQuizVM() {
    return new QuizVM();
  }
}
