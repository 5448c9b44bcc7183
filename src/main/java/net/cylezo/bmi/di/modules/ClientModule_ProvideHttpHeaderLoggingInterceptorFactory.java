/*
 * Supplies the OkHttp Interceptor returned by ClientModule.provideHttpHeaderLoggingInterceptor. It
 * needs no dependencies beyond the module, and each get() calls the module method again without
 * caching.
 */
package net.cylezo.bmi.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class ClientModule_ProvideHttpHeaderLoggingInterceptorFactory implements Factory<Interceptor> {
  private final ClientModule module;

  public ClientModule_ProvideHttpHeaderLoggingInterceptorFactory(ClientModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideInstance(module);
  }

  public static Interceptor provideInstance(ClientModule module) {
    return proxyProvideHttpHeaderLoggingInterceptor(module);
  }

  public static ClientModule_ProvideHttpHeaderLoggingInterceptorFactory create(ClientModule module) {
    return new ClientModule_ProvideHttpHeaderLoggingInterceptorFactory(module);
  }

  public static Interceptor proxyProvideHttpHeaderLoggingInterceptor(ClientModule instance) {
    // A null interceptor is rejected here with a NullPointerException instead of being injected.
    return Preconditions.checkNotNull(instance.provideHttpHeaderLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
