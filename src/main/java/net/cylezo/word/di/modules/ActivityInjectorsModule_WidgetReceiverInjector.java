/*
 * Declares a subcomponent that injects Insi8WordWidget using WidgetModule, the same module the
 * messaging-service subcomponent uses. Its builder is keyed by Insi8WordWidget.class in the
 * injector-factory map.
 */
package net.cylezo.word.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.cylezo.word.ui.widget.Insi8WordWidget;
import net.cylezo.word.ui.widget.WidgetModule;

@dagger.Module(subcomponents = ActivityInjectorsModule_WidgetReceiverInjector.Insi8WordWidgetSubcomponent.class)
public abstract class ActivityInjectorsModule_WidgetReceiverInjector {
  private ActivityInjectorsModule_WidgetReceiverInjector() {}

  /**
   * The wildcard factory type lets entries for different injected classes share one map.
   */
  @Binds
  @IntoMap
  @ClassKey(Insi8WordWidget.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      Insi8WordWidgetSubcomponent.Builder builder);

  @Subcomponent(modules = WidgetModule.class)
  public interface Insi8WordWidgetSubcomponent extends AndroidInjector<Insi8WordWidget> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<Insi8WordWidget> {}
  }
}
