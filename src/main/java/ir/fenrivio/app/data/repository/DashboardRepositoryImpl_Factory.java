/*
 * Builds a DashboardRepositoryImpl for the Dagger graph from a Context and a DashboardApi. The
 * static create method wraps the two providers in a factory. Each get call then asks both
 * providers for a value, context first and api second, and passes them to newInstance. newInstance
 * calls the constructor directly, so every get yields a new repository.
 */
package ir.fenrivio.app.data.repository;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ir.fenrivio.app.data.remote.DashboardApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DashboardRepositoryImpl_Factory implements Factory<DashboardRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<DashboardApi> apiProvider;

  private DashboardRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<DashboardApi> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public DashboardRepositoryImpl get() {
    return newInstance(contextProvider.get(), apiProvider.get());
  }

  public static DashboardRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<DashboardApi> apiProvider) {
    return new DashboardRepositoryImpl_Factory(contextProvider, apiProvider);
  }

  public static DashboardRepositoryImpl newInstance(Context context, DashboardApi api) {
    return new DashboardRepositoryImpl(context, api);
  }
}
