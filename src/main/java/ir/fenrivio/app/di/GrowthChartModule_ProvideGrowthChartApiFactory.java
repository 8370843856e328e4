/*
 * Supplies GrowthChartApi to the Dagger graph from a Retrofit instance. get reads the Retrofit
 * provider on each call and hands it to provideGrowthChartApi, which delegates to the shared
 * GrowthChartModule.INSTANCE.
 */
package ir.fenrivio.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ir.fenrivio.app.data.remote.GrowthChartApi;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GrowthChartModule_ProvideGrowthChartApiFactory implements Factory<GrowthChartApi> {
  private final Provider<Retrofit> retrofitProvider;

  private GrowthChartModule_ProvideGrowthChartApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GrowthChartApi get() {
    return provideGrowthChartApi(retrofitProvider.get());
  }

  public static GrowthChartModule_ProvideGrowthChartApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new GrowthChartModule_ProvideGrowthChartApiFactory(retrofitProvider);
  }

  // The module's return value is checked with checkNotNullFromProvides, which throws a
  // NullPointerException on null, so callers of get never receive a null api.
  public static GrowthChartApi provideGrowthChartApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(GrowthChartModule.INSTANCE.provideGrowthChartApi(retrofit));
  }
}
