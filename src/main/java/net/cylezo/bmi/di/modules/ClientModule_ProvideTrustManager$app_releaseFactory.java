/*
 * Supplies the X509TrustManager returned by ClientModule.provideTrustManager$app_release. It needs
 * only the module, and each get() calls that method anew through provideInstance and the proxy.
 */
package net.cylezo.bmi.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.net.ssl.X509TrustManager;

public final class ClientModule_ProvideTrustManager$app_releaseFactory implements Factory<X509TrustManager> {
  private final ClientModule module;

  public ClientModule_ProvideTrustManager$app_releaseFactory(ClientModule module) {
    this.module = module;
  }

  @Override
  public X509TrustManager get() {
    return provideInstance(module);
  }

  public static X509TrustManager provideInstance(ClientModule module) {
    return proxyProvideTrustManager$app_release(module);
  }

  public static ClientModule_ProvideTrustManager$app_releaseFactory create(ClientModule module) {
    return new ClientModule_ProvideTrustManager$app_releaseFactory(module);
  }

  public static X509TrustManager proxyProvideTrustManager$app_release(ClientModule instance) {
    // A null trust manager is rejected with a NullPointerException carrying this message rather
    // than being injected.
    return Preconditions.checkNotNull(instance.provideTrustManager$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
