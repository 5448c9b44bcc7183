/*
 * Supplies the OkHttp Interceptor returned by ClientModule.provideHeaderInterceptor. It needs
 * nothing besides the module, and each get() calls that method anew.
 */
package net.cylezo.bmi.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class ClientModule_ProvideHeaderInterceptorFactory implements Factory<Interceptor> {
  private final ClientModule module;

  public ClientModule_ProvideHeaderInterceptorFactory(ClientModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideInstance(module);
  }

  public static Interceptor provideInstance(ClientModule module) {
    return proxyProvideHeaderInterceptor(module);
  }

  public static ClientModule_ProvideHeaderInterceptorFactory create(ClientModule module) {
    return new ClientModule_ProvideHeaderInterceptorFactory(module);
  }

  public static Interceptor proxyProvideHeaderInterceptor(ClientModule instance) {
    // A null interceptor fails here with a NullPointerException rather than reaching the code that
    // consumes it.
    return Preconditions.checkNotNull(instance.provideHeaderInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
