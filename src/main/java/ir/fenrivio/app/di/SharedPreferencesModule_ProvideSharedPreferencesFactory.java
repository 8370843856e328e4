/*
 * Dagger factory that turns the application Context into the app's preferences: create() keeps a
 * Context provider, get() resolves it and calls the module method, and the static method serves
 * callers that already hold a Context.
 */
package ir.fenrivio.app.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies SharedPreferences through SharedPreferencesModule.provideSharedPreferences with the
 * application Context.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SharedPreferencesModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  // Resolved only inside get(), so creating the factory touches no Context.
  private final Provider<Context> contextProvider;

  private SharedPreferencesModule_ProvideSharedPreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(contextProvider.get());
  }

  public static SharedPreferencesModule_ProvideSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new SharedPreferencesModule_ProvideSharedPreferencesFactory(contextProvider);
  }

  // Callable without a factory instance; pass the application Context, as the module's parameter
  // is qualified with @ApplicationContext.
  public static SharedPreferences provideSharedPreferences(Context context) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(SharedPreferencesModule.INSTANCE.provideSharedPreferences(context));
  }
}
