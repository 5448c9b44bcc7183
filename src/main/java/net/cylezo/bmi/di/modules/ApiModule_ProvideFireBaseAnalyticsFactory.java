/*
 * Supplies a FirebaseAnalytics instance by resolving a Context from its provider and passing it to
 * ApiModule.provideFireBaseAnalytics. get() forwards to the static provideInstance, which calls
 * proxyProvideFireBaseAnalytics, where the null check happens. The factory keeps no instance, so
 * each get() calls the module method again.
 */
package net.cylezo.bmi.di.modules;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideFireBaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final ApiModule module;

  private final Provider<Context> mContextProvider;

  public ApiModule_ProvideFireBaseAnalyticsFactory(ApiModule module,
      Provider<Context> mContextProvider) {
    this.module = module;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideInstance(module, mContextProvider);
  }

  public static FirebaseAnalytics provideInstance(ApiModule module,
      Provider<Context> mContextProvider) {
    // The Context is resolved only when an instance is requested, so the provider's own scoping
    // decides whether the same Context is reused.
    return proxyProvideFireBaseAnalytics(module, mContextProvider.get());
  }

  public static ApiModule_ProvideFireBaseAnalyticsFactory create(ApiModule module,
      Provider<Context> mContextProvider) {
    return new ApiModule_ProvideFireBaseAnalyticsFactory(module, mContextProvider);
  }

  public static FirebaseAnalytics proxyProvideFireBaseAnalytics(ApiModule instance,
      Context mContext) {
    // A null return from the module method throws a NullPointerException with this message instead
    // of reaching the injection site.
    return Preconditions.checkNotNull(instance.provideFireBaseAnalytics(mContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
