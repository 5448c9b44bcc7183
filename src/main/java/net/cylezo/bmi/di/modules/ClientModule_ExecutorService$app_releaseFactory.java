/*
 * Supplies an ExecutorService from ClientModule.executorService$app_release. The factory holds
 * only the module and calls that method on each get() without keeping the result, passing through
 * provideInstance and the proxy method, which checks for null.
 */
package net.cylezo.bmi.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

public final class ClientModule_ExecutorService$app_releaseFactory implements Factory<ExecutorService> {
  private final ClientModule module;

  public ClientModule_ExecutorService$app_releaseFactory(ClientModule module) {
    this.module = module;
  }

  @Override
  public ExecutorService get() {
    return provideInstance(module);
  }

  public static ExecutorService provideInstance(ClientModule module) {
    return proxyExecutorService$app_release(module);
  }

  public static ClientModule_ExecutorService$app_releaseFactory create(ClientModule module) {
    return new ClientModule_ExecutorService$app_releaseFactory(module);
  }

  public static ExecutorService proxyExecutorService$app_release(ClientModule instance) {
    // Rejects a null executor with a NullPointerException and this message, so get() never returns
    // null.
    return Preconditions.checkNotNull(instance.executorService$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
