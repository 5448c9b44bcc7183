/*
 * Declares a subcomponent that injects TabedHomeActivity with TabedHomeModule and maps
 * TabedHomeActivity.class to its builder among the injector factories.
 */
package net.cylezo.word.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.cylezo.word.ui.tabed_home.TabedHomeActivity;
import net.cylezo.word.ui.tabed_home.TabedHomeModule;

@dagger.Module(subcomponents = ActivityInjectorsModule_TabedHomeActivityInjector.TabedHomeActivitySubcomponent.class)
public abstract class ActivityInjectorsModule_TabedHomeActivityInjector {
  private ActivityInjectorsModule_TabedHomeActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(TabedHomeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TabedHomeActivitySubcomponent.Builder builder);

  /**
   * The subcomponent can use bindings from its parent component as well as those from
   * TabedHomeModule.
   */
  @Subcomponent(modules = TabedHomeModule.class)
  public interface TabedHomeActivitySubcomponent extends AndroidInjector<TabedHomeActivity> {
    /**
     * Calling create(instance) on this builder seeds the activity and builds the subcomponent in
     * one step.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TabedHomeActivity> {}
  }
}
