/*
 * Builds UserRepository instances for Dagger from a SharedPreferences provider. Each get() call
 * asks the provider for a SharedPreferences instance and passes it straight to the constructor, so
 * nothing is cached here. create() wraps a provider, and newUserRepository() builds from an
 * instance the caller already holds.
 */
package net.cylezo.word.repository;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<SharedPreferences> sharedPreferenceProvider;

  public UserRepository_Factory(Provider<SharedPreferences> sharedPreferenceProvider) {
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  @Override
  public UserRepository get() {
    return provideInstance(sharedPreferenceProvider);
  }

  public static UserRepository provideInstance(
      Provider<SharedPreferences> sharedPreferenceProvider) {
    // The provider is read here, at call time, not when the factory is constructed.
    return new UserRepository(sharedPreferenceProvider.get());
  }

  public static UserRepository_Factory create(
      Provider<SharedPreferences> sharedPreferenceProvider) {
    return new UserRepository_Factory(sharedPreferenceProvider);
  }

  public static UserRepository newUserRepository(SharedPreferences sharedPreference) {
    return new UserRepository(sharedPreference);
  }
}
