/*
 * Supplies the SSLSocketFactory returned by ClientModule.provideSSLSocketFactory$app_release. The
 * factory stores only the module, and each get() runs through provideInstance to the proxy method,
 * which calls the module again and checks the result.
 */
package net.cylezo.bmi.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.net.ssl.SSLSocketFactory;

public final class ClientModule_ProvideSSLSocketFactory$app_releaseFactory implements Factory<SSLSocketFactory> {
  private final ClientModule module;

  public ClientModule_ProvideSSLSocketFactory$app_releaseFactory(ClientModule module) {
    this.module = module;
  }

  @Override
  public SSLSocketFactory get() {
    return provideInstance(module);
  }

  public static SSLSocketFactory provideInstance(ClientModule module) {
    return proxyProvideSSLSocketFactory$app_release(module);
  }

  public static ClientModule_ProvideSSLSocketFactory$app_releaseFactory create(ClientModule module) {
    return new ClientModule_ProvideSSLSocketFactory$app_releaseFactory(module);
  }

  public static SSLSocketFactory proxyProvideSSLSocketFactory$app_release(ClientModule instance) {
    // A null socket factory fails here with a NullPointerException and this message, so get()
    // never returns null.
    return Preconditions.checkNotNull(instance.provideSSLSocketFactory$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
