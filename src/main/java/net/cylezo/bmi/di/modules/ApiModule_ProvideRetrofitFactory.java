/*
 * Builds a Retrofit instance from three dependencies, a converter factory, a call adapter factory
 * and an OkHttpClient, each pulled from its own provider and handed to ApiModule.provideRetrofit.
 * get() delegates to the static provideInstance, which resolves the providers and then calls
 * proxyProvideRetrofit. Code that already holds the concrete objects can call the proxy directly
 * and skip the providers. The factory keeps no built Retrofit, so each get() calls the module
 * method again.
 */
package net.cylezo.bmi.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class ApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<Converter.Factory> converterFactoryProvider;

  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  private final Provider<OkHttpClient> clientProvider;

  public ApiModule_ProvideRetrofitFactory(ApiModule module,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.converterFactoryProvider = converterFactoryProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, converterFactoryProvider, callAdapterFactoryProvider, clientProvider);
  }

  public static Retrofit provideInstance(ApiModule module,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<OkHttpClient> clientProvider) {
    // Providers are resolved left to right, converter, call adapter, client, each once per get();
    // an exception from one stops the later ones from being resolved.
    return proxyProvideRetrofit(module, converterFactoryProvider.get(), callAdapterFactoryProvider.get(), clientProvider.get());
  }

  /**
   * create only stores the providers and resolves none of them, so nothing is built until get() is
   * called.
   */
  public static ApiModule_ProvideRetrofitFactory create(ApiModule module,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<OkHttpClient> clientProvider) {
    return new ApiModule_ProvideRetrofitFactory(module, converterFactoryProvider, callAdapterFactoryProvider, clientProvider);
  }

  public static Retrofit proxyProvideRetrofit(ApiModule instance, Converter.Factory converterFactory,
      CallAdapter.Factory callAdapterFactory, OkHttpClient client) {
    // A null from the module method fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideRetrofit(converterFactory, callAdapterFactory, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
