/*
 * WordListVM takes no dependencies, so create returns one shared factory instance, while get and
 * newWordListVM each construct a new view model per call.
 */
package net.cylezo.word.ui.list;

import dagger.internal.Factory;

public final class WordListVM_Factory implements Factory<WordListVM> {
  private static final WordListVM_Factory INSTANCE = new WordListVM_Factory();

  @Override
  public WordListVM get() {
    return provideInstance();
  }

  public static WordListVM provideInstance() {
    return new WordListVM();
  }

  public static WordListVM_Factory create() {
    return INSTANCE;
  }

  public static WordListVM newWordListVM() {
    return new WordListVM();
  }
}
