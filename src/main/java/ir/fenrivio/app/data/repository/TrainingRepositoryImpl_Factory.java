/*
 * Produces TrainingRepositoryImpl objects for the Dagger graph from a TrainingsApi provider.
 * create stores the provider in the factory's only field. get fetches an api from it on each call
 * and feeds it to newInstance, which builds the repository with a direct constructor call, giving
 * a new object each time.
 */
package ir.fenrivio.app.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ir.fenrivio.app.data.remote.TrainingsApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TrainingRepositoryImpl_Factory implements Factory<TrainingRepositoryImpl> {
  private final Provider<TrainingsApi> apiProvider;

  private TrainingRepositoryImpl_Factory(Provider<TrainingsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TrainingRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static TrainingRepositoryImpl_Factory create(Provider<TrainingsApi> apiProvider) {
    return new TrainingRepositoryImpl_Factory(apiProvider);
  }

  public static TrainingRepositoryImpl newInstance(TrainingsApi api) {
    return new TrainingRepositoryImpl(api);
  }
}
