/*
 * Supplies a SprefDataManagerRepository that SharedPreferencesModule builds from
 * SharedPreferences. create stores the preferences provider, and each get reads it and passes the
 * prefs to provideTokenManager.
 */
package ir.fenrivio.app.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ir.fenrivio.app.domain.repository.SprefDataManagerRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SharedPreferencesModule_ProvideTokenManagerFactory implements Factory<SprefDataManagerRepository> {
  private final Provider<SharedPreferences> prefsProvider;

  private SharedPreferencesModule_ProvideTokenManagerFactory(
      Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SprefDataManagerRepository get() {
    return provideTokenManager(prefsProvider.get());
  }

  public static SharedPreferencesModule_ProvideTokenManagerFactory create(
      Provider<SharedPreferences> prefsProvider) {
    return new SharedPreferencesModule_ProvideTokenManagerFactory(prefsProvider);
  }

  // Returns the SprefDataManagerRepository made by SharedPreferencesModule.INSTANCE.
  // checkNotNullFromProvides throws a NullPointerException if that value is null, so get never
  // yields null.
  public static SprefDataManagerRepository provideTokenManager(SharedPreferences prefs) {
    return Preconditions.checkNotNullFromProvides(SharedPreferencesModule.INSTANCE.provideTokenManager(prefs));
  }
}
