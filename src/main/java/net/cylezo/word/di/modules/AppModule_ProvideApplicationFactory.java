/*
 * Supplies the Application to Dagger. get() and provideInstance fetch the App from appProvider and
 * pass it through AppModule.provideApplication, with a null check on the result. create() only
 * stores the module and provider for later calls.
 */
package net.cylezo.word.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.cylezo.word.App;

public final class AppModule_ProvideApplicationFactory implements Factory<Application> {
  private final AppModule module;

  private final Provider<App> appProvider;

  public AppModule_ProvideApplicationFactory(AppModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Application get() {
    return provideInstance(module, appProvider);
  }

  public static Application provideInstance(AppModule module, Provider<App> appProvider) {
    // appProvider.get() runs on every call, so the scope of App decides whether the same instance
    // comes back.
    return proxyProvideApplication(module, appProvider.get());
  }

  public static AppModule_ProvideApplicationFactory create(AppModule module,
      Provider<App> appProvider) {
    return new AppModule_ProvideApplicationFactory(module, appProvider);
  }

  public static Application proxyProvideApplication(AppModule instance, App app) {
    return Preconditions.checkNotNull(instance.provideApplication(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
