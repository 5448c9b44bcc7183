/*
 * Dagger factory that supplies the Converter.Factory by calling
 * ApiModule.provideGsonConverterFactory with a Gson taken from gsonProvider. get() goes through
 * provideInstance to the static proxy, which rejects a null result. The factory keeps no instance
 * of its own, so every get() calls the module again.
 */
package net.cylezo.bmi.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

public final class ApiModule_ProvideGsonConverterFactoryFactory implements Factory<Converter.Factory> {
  private final ApiModule module;

  private final Provider<Gson> gsonProvider;

  public ApiModule_ProvideGsonConverterFactoryFactory(ApiModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Converter.Factory get() {
    return provideInstance(module, gsonProvider);
  }

  public static Converter.Factory provideInstance(ApiModule module, Provider<Gson> gsonProvider) {
    // A Gson is requested from the provider on each call, so the converter shares a Gson only if
    // that provider returns the same one.
    return proxyProvideGsonConverterFactory(module, gsonProvider.get());
  }

  public static ApiModule_ProvideGsonConverterFactoryFactory create(ApiModule module,
      Provider<Gson> gsonProvider) {
    return new ApiModule_ProvideGsonConverterFactoryFactory(module, gsonProvider);
  }

  public static Converter.Factory proxyProvideGsonConverterFactory(ApiModule instance,
      Gson gson) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(instance.provideGsonConverterFactory(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
