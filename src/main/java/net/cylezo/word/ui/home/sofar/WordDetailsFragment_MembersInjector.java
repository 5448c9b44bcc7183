/*
 * Fills a WordDetailsFragment's injectable fields from two providers. injectMembers resolves the
 * SharedPreferences at once but wraps the view-model provider in a Lazy. The view model is
 * therefore only requested when the fragment first calls get on it, and later calls return that
 * same instance. The static inject methods assign the fields directly, so those fields must stay
 * non-private and reachable from this package.
 */
package net.cylezo.word.ui.home.sofar;

import android.content.SharedPreferences;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class WordDetailsFragment_MembersInjector implements MembersInjector<WordDetailsFragment> {
  private final Provider<WordDetailsVM> viewModelProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public WordDetailsFragment_MembersInjector(Provider<WordDetailsVM> viewModelProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.viewModelProvider = viewModelProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<WordDetailsFragment> create(
      Provider<WordDetailsVM> viewModelProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new WordDetailsFragment_MembersInjector(viewModelProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(WordDetailsFragment instance) {
    injectViewModel(instance, DoubleCheck.lazy(viewModelProvider));
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectViewModel(WordDetailsFragment instance, Lazy<WordDetailsVM> viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectSharedPreferences(WordDetailsFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
