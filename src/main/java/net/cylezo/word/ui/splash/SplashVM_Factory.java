/*
 * Creates SplashVM through its no-argument constructor. create() returns the single shared
 * factory, while each get() or newSplashVM() call builds a new view model.
 */
package net.cylezo.word.ui.splash;

import dagger.internal.Factory;

public final class SplashVM_Factory implements Factory<SplashVM> {
  private static final SplashVM_Factory INSTANCE = new SplashVM_Factory();

  @Override
  public SplashVM get() {
    return provideInstance();
  }

  public static SplashVM provideInstance() {
    return new SplashVM();
  }

  public static SplashVM_Factory create() {
    return INSTANCE;
  }

  public static SplashVM newSplashVM() {
    return new SplashVM();
  }
}
