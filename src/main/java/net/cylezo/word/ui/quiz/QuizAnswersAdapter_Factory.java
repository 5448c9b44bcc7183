/*
 * Provides QuizAnswersAdapter objects through one shared, stateless factory instance. Because the
 * adapter takes no arguments, get(), provideInstance() and newQuizAnswersAdapter() each return a
 * new adapter.
 */
package net.cylezo.word.ui.quiz;

import dagger.internal.Factory;

public final class QuizAnswersAdapter_Factory implements Factory<QuizAnswersAdapter> {
  private static final QuizAnswersAdapter_Factory INSTANCE = new QuizAnswersAdapter_Factory();

  @Override
  public QuizAnswersAdapter get() {
    return provideInstance();
  }

  public static QuizAnswersAdapter provideInstance() {
    return new QuizAnswersAdapter();
  }

  public static QuizAnswersAdapter_Factory create() {
    return INSTANCE;
  }

  public static QuizAnswersAdapter newQuizAnswersAdapter() {
    return new QuizAnswersAdapter();
  }
}
