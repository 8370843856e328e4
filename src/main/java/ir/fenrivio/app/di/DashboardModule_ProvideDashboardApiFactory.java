/*
 * Wraps a Retrofit provider for the Dagger graph: create only stores the provider, and nothing is
 * built until get runs. Each get call resolves Retrofit and hands it to the static
 * provideDashboardApi, which a component can also call directly with a Retrofit it already holds.
 */
package ir.fenrivio.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ir.fenrivio.app.data.remote.DashboardApi;

import retrofit2.Retrofit;

/**
 * Supplies DashboardApi by passing Retrofit to DashboardModule.provideDashboardApi.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DashboardModule_ProvideDashboardApiFactory implements Factory<DashboardApi> {
  private final Provider<Retrofit> retrofitProvider;

  private DashboardModule_ProvideDashboardApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DashboardApi get() {
    // Retrofit is looked up afresh on every get, so this factory holds no DashboardApi between
    // calls.
    return provideDashboardApi(retrofitProvider.get());
  }

  public static DashboardModule_ProvideDashboardApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DashboardModule_ProvideDashboardApiFactory(retrofitProvider);
  }

  public static DashboardApi provideDashboardApi(Retrofit retrofit) {
    // A null return from the module throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(DashboardModule.INSTANCE.provideDashboardApi(retrofit));
  }
}
