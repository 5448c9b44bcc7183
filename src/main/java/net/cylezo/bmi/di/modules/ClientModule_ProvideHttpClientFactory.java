/*
 * Assembles an OkHttpClient from four dependencies, a header interceptor, a logging interceptor,
 * an SSLSocketFactory and an X509TrustManager, and passes them to ClientModule.provideHttpClient.
 * get() forwards the stored providers to provideInstance, which resolves each one and calls
 * proxyProvideHttpClient, where the null check happens. The factory keeps no built client, so each
 * get() runs the module method again.
 */
package net.cylezo.bmi.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class ClientModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final ClientModule module;

  /**
   * Both interceptor providers have the type Provider<Interceptor>, so only their position in the
   * constructor tells them apart; swapping the header and logging arguments still compiles but
   * hands each one to the wrong parameter.
   */
  private final Provider<Interceptor> headerInterceptorProvider;

  private final Provider<Interceptor> loggingInterceptorProvider;

  private final Provider<SSLSocketFactory> sslSocketFactoryProvider;

  private final Provider<X509TrustManager> trustManagerProvider;

  public ClientModule_ProvideHttpClientFactory(ClientModule module,
      Provider<Interceptor> headerInterceptorProvider,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<SSLSocketFactory> sslSocketFactoryProvider,
      Provider<X509TrustManager> trustManagerProvider) {
    this.module = module;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.sslSocketFactoryProvider = sslSocketFactoryProvider;
    this.trustManagerProvider = trustManagerProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, headerInterceptorProvider, loggingInterceptorProvider, sslSocketFactoryProvider, trustManagerProvider);
  }

  public static OkHttpClient provideInstance(ClientModule module,
      Provider<Interceptor> headerInterceptorProvider,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<SSLSocketFactory> sslSocketFactoryProvider,
      Provider<X509TrustManager> trustManagerProvider) {
    // Providers are resolved left to right, header, logging, socket factory, trust manager; an
    // exception from one stops the later ones from being resolved.
    return proxyProvideHttpClient(module, headerInterceptorProvider.get(), loggingInterceptorProvider.get(), sslSocketFactoryProvider.get(), trustManagerProvider.get());
  }

  public static ClientModule_ProvideHttpClientFactory create(ClientModule module,
      Provider<Interceptor> headerInterceptorProvider,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<SSLSocketFactory> sslSocketFactoryProvider,
      Provider<X509TrustManager> trustManagerProvider) {
    return new ClientModule_ProvideHttpClientFactory(module, headerInterceptorProvider, loggingInterceptorProvider, sslSocketFactoryProvider, trustManagerProvider);
  }

  public static OkHttpClient proxyProvideHttpClient(ClientModule instance,
      Interceptor headerInterceptor, Interceptor loggingInterceptor,
      SSLSocketFactory sslSocketFactory, X509TrustManager trustManager) {
    // A null client from the module method fails with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideHttpClient(headerInterceptor, loggingInterceptor, sslSocketFactory, trustManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
