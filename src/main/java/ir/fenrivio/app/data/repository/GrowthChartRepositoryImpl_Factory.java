/*
 * Supplies GrowthChartRepositoryImpl instances to the Dagger graph. create stores the
 * GrowthChartApi provider, and get pulls an api from it on each call. get passes that api to
 * newInstance, which runs the constructor, so each get returns a fresh repository.
 */
package ir.fenrivio.app.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ir.fenrivio.app.data.remote.GrowthChartApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GrowthChartRepositoryImpl_Factory implements Factory<GrowthChartRepositoryImpl> {
  private final Provider<GrowthChartApi> apiProvider;

  private GrowthChartRepositoryImpl_Factory(Provider<GrowthChartApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GrowthChartRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static GrowthChartRepositoryImpl_Factory create(Provider<GrowthChartApi> apiProvider) {
    return new GrowthChartRepositoryImpl_Factory(apiProvider);
  }

  // Public and static, so a caller already holding an api can build the repository without a
  // provider.
  public static GrowthChartRepositoryImpl newInstance(GrowthChartApi api) {
    return new GrowthChartRepositoryImpl(api);
  }
}
