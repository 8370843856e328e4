/*
 * Supplies the GrowthChartRepository interface by passing a GrowthChartApi to GrowthChartModule.
 * The api provider is read on every get call, and the module's result passes a null check before
 * it is returned.
 */
package ir.fenrivio.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ir.fenrivio.app.data.remote.GrowthChartApi;
import ir.fenrivio.app.domain.repository.GrowthChartRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GrowthChartModule_ProvideGrowthChartRepositoryFactory implements Factory<GrowthChartRepository> {
  private final Provider<GrowthChartApi> apiProvider;

  private GrowthChartModule_ProvideGrowthChartRepositoryFactory(
      Provider<GrowthChartApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GrowthChartRepository get() {
    return provideGrowthChartRepository(apiProvider.get());
  }

  public static GrowthChartModule_ProvideGrowthChartRepositoryFactory create(
      Provider<GrowthChartApi> apiProvider) {
    return new GrowthChartModule_ProvideGrowthChartRepositoryFactory(apiProvider);
  }

  // Also callable directly with an api already in hand. A null from GrowthChartModule.INSTANCE
  // becomes a NullPointerException here rather than a null repository further on.
  public static GrowthChartRepository provideGrowthChartRepository(GrowthChartApi api) {
    return Preconditions.checkNotNullFromProvides(GrowthChartModule.INSTANCE.provideGrowthChartRepository(api));
  }
}
