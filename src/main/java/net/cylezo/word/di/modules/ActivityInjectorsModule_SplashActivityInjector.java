/*
 * Declares a subcomponent for SplashActivity, built with SplashModule. @Binds exposes its builder
 * as an AndroidInjector.Factory in the class-keyed injector map.
 */
package net.cylezo.word.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.cylezo.word.ui.splash.SplashActivity;
import net.cylezo.word.ui.splash.SplashModule;

@dagger.Module(subcomponents = ActivityInjectorsModule_SplashActivityInjector.SplashActivitySubcomponent.class)
public abstract class ActivityInjectorsModule_SplashActivityInjector {
  private ActivityInjectorsModule_SplashActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(SplashActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashActivitySubcomponent.Builder builder);

  @Subcomponent(modules = SplashModule.class)
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}
  }
}
