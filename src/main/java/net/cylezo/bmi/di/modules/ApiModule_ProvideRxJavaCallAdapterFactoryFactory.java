/*
 * Supplies the Retrofit CallAdapter.Factory returned by ApiModule.provideRxJavaCallAdapterFactory.
 * That method takes no arguments, so the factory holds only the module, and each get() calls the
 * method again without keeping the result.
 */
package net.cylezo.bmi.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.CallAdapter;

public final class ApiModule_ProvideRxJavaCallAdapterFactoryFactory implements Factory<CallAdapter.Factory> {
  private final ApiModule module;

  public ApiModule_ProvideRxJavaCallAdapterFactoryFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public CallAdapter.Factory get() {
    return provideInstance(module);
  }

  public static CallAdapter.Factory provideInstance(ApiModule module) {
    return proxyProvideRxJavaCallAdapterFactory(module);
  }

  public static ApiModule_ProvideRxJavaCallAdapterFactoryFactory create(ApiModule module) {
    return new ApiModule_ProvideRxJavaCallAdapterFactoryFactory(module);
  }

  public static CallAdapter.Factory proxyProvideRxJavaCallAdapterFactory(
      ApiModule instance) {
    // A null return is rejected with a NullPointerException and this message instead of being
    // handed to whatever consumes the adapter factory.
    return Preconditions.checkNotNull(instance.provideRxJavaCallAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
