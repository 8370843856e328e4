/*
 * Supplies GrowthRepositoryImpl instances to the Dagger graph from a GrowthApi provider. The
 * private constructor leaves create as the only way to build the factory. get reads the provider
 * on every call and forwards the api to newInstance, which always constructs a new repository.
 */
package ir.fenrivio.app.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ir.fenrivio.app.data.remote.GrowthApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GrowthRepositoryImpl_Factory implements Factory<GrowthRepositoryImpl> {
  private final Provider<GrowthApi> apiProvider;

  private GrowthRepositoryImpl_Factory(Provider<GrowthApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GrowthRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static GrowthRepositoryImpl_Factory create(Provider<GrowthApi> apiProvider) {
    return new GrowthRepositoryImpl_Factory(apiProvider);
  }

  public static GrowthRepositoryImpl newInstance(GrowthApi api) {
    return new GrowthRepositoryImpl(api);
  }
}
