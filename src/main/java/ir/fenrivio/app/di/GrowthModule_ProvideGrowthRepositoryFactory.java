/*
 * Supplies the GrowthRepository interface to the Dagger graph by handing a GrowthApi to
 * GrowthModule. Each get reads the api provider anew and forwards the value to
 * provideGrowthRepository.
 */
package ir.fenrivio.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ir.fenrivio.app.data.remote.GrowthApi;
import ir.fenrivio.app.domain.repository.GrowthRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GrowthModule_ProvideGrowthRepositoryFactory implements Factory<GrowthRepository> {
  private final Provider<GrowthApi> apiProvider;

  private GrowthModule_ProvideGrowthRepositoryFactory(Provider<GrowthApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GrowthRepository get() {
    return provideGrowthRepository(apiProvider.get());
  }

  public static GrowthModule_ProvideGrowthRepositoryFactory create(
      Provider<GrowthApi> apiProvider) {
    return new GrowthModule_ProvideGrowthRepositoryFactory(apiProvider);
  }

  // The module's return value goes through checkNotNullFromProvides, so a null repository throws a
  // NullPointerException here instead of reaching the code that asked for it.
  public static GrowthRepository provideGrowthRepository(GrowthApi api) {
    return Preconditions.checkNotNullFromProvides(GrowthModule.INSTANCE.provideGrowthRepository(api));
  }
}
