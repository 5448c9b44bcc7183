/*
 * Supplies the WordsAPI service by resolving a Retrofit instance from its provider and passing it
 * to ApiModule.provideWordsApiService. get() goes through provideInstance to
 * proxyProvideWordsApiService, where the result is checked for null. No service instance is cached
 * here.
 */
package net.cylezo.bmi.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.cylezo.word.common.WordsAPI;

import retrofit2.Retrofit;

public final class ApiModule_ProvideWordsApiServiceFactory implements Factory<WordsAPI> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideWordsApiServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WordsAPI get() {
    return provideInstance(module, retrofitProvider);
  }

  public static WordsAPI provideInstance(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    // Retrofit is resolved on every get(), so the module method receives whatever instance that
    // provider yields at that moment.
    return proxyProvideWordsApiService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideWordsApiServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideWordsApiServiceFactory(module, retrofitProvider);
  }

  public static WordsAPI proxyProvideWordsApiService(ApiModule instance, Retrofit retrofit) {
    // A null service fails here with a NullPointerException rather than being injected.
    return Preconditions.checkNotNull(instance.provideWordsApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
