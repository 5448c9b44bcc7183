/*
 * Fills the four dispatching-injector fields of an App instance, one for each Android component
 * kind: activities, broadcast receivers, services and fragments. Each Provider is kept from
 * construction and is queried only inside injectMembers, so every injection calls get() again. The
 * static inject methods do the plain field writes and can also be called on their own. The writes
 * are direct assignments, so the App fields must be visible from this package.
 */
package net.cylezo.word;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<BroadcastReceiver>> receiverInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public App_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> receiverInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.receiverInjectorProvider = receiverInjectorProvider;
    this.serviceInjectorProvider = serviceInjectorProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  /**
   * Static factory that matches the constructor and does nothing beyond calling new.
   */
  public static MembersInjector<App> create(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> receiverInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new App_MembersInjector(
        activityInjectorProvider,
        receiverInjectorProvider,
        serviceInjectorProvider,
        fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // The four writes run in a fixed order: activity, receiver, service, fragment. Each provider's
    // get() runs just before its own write, so a provider that throws leaves the earlier fields
    // set and the later ones untouched.
    injectActivityInjector(instance, activityInjectorProvider.get());
    injectReceiverInjector(instance, receiverInjectorProvider.get());
    injectServiceInjector(instance, serviceInjectorProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null argument simply clears it.
   */
  public static void injectActivityInjector(
      App instance, DispatchingAndroidInjector<Activity> activityInjector) {
    instance.activityInjector = activityInjector;
  }

  public static void injectReceiverInjector(
      App instance, DispatchingAndroidInjector<BroadcastReceiver> receiverInjector) {
    instance.receiverInjector = receiverInjector;
  }

  public static void injectServiceInjector(
      App instance, DispatchingAndroidInjector<Service> serviceInjector) {
    instance.serviceInjector = serviceInjector;
  }

  public static void injectFragmentInjector(
      App instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
