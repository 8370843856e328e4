/*
 * Dagger factory for the auth interceptor: create() stores a provider of the shared preferences,
 * and get() fetches them and calls NetworkModule.provideAuthInterceptor. The static method lets
 * the component skip the factory instance.
 */
package ir.fenrivio.app.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Interceptor;

/**
 * Supplies the auth Interceptor by passing SharedPreferences to
 * NetworkModule.provideAuthInterceptor.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NetworkModule_ProvideAuthInterceptorFactory implements Factory<Interceptor> {
  // A provider, not the preferences themselves, so nothing is fetched until get() runs.
  private final Provider<SharedPreferences> prefsProvider;

  private NetworkModule_ProvideAuthInterceptorFactory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Interceptor get() {
    // Runs the module method again on every call, so each get() yields a new interceptor.
    return provideAuthInterceptor(prefsProvider.get());
  }

  public static NetworkModule_ProvideAuthInterceptorFactory create(
      Provider<SharedPreferences> prefsProvider) {
    return new NetworkModule_ProvideAuthInterceptorFactory(prefsProvider);
  }

  public static Interceptor provideAuthInterceptor(SharedPreferences prefs) {
    // A null interceptor throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthInterceptor(prefs));
  }
}
