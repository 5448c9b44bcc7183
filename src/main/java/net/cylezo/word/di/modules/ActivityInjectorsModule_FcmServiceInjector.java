/*
 * Declares a Dagger Android subcomponent that injects WordFirebaseMessagingService using
 * WidgetModule's bindings. Its builder goes into the multibound map of injector factories, keyed
 * by the service class, so a lookup by that class finds it.
 */
package net.cylezo.word.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.cylezo.word.services.WordFirebaseMessagingService;
import net.cylezo.word.ui.widget.WidgetModule;

@dagger.Module(subcomponents = ActivityInjectorsModule_FcmServiceInjector.WordFirebaseMessagingServiceSubcomponent.class)
public abstract class ActivityInjectorsModule_FcmServiceInjector {
  private ActivityInjectorsModule_FcmServiceInjector() {}

  /**
   * A second binding with this class key in the same component fails as a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(WordFirebaseMessagingService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WordFirebaseMessagingServiceSubcomponent.Builder builder);

  @Subcomponent(modules = WidgetModule.class)
  public interface WordFirebaseMessagingServiceSubcomponent
      extends AndroidInjector<WordFirebaseMessagingService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WordFirebaseMessagingService> {}
  }
}
