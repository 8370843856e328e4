/*
 * Dagger factory for TrainingRepository: it holds a provider of TrainingsApi, and get() asks it
 * for the API and hands that to TrainingModule.provideTrainingRepository. The constructor is
 * private, so create() is the public way to build one.
 */
package ir.fenrivio.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ir.fenrivio.app.data.remote.TrainingsApi;
import ir.fenrivio.app.domain.repository.TrainingRepository;

/**
 * Supplies TrainingRepository by passing a TrainingsApi to
 * TrainingModule.provideTrainingRepository.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TrainingModule_ProvideTrainingRepositoryFactory implements Factory<TrainingRepository> {
  // Kept as a provider, so the API is requested only when get() runs.
  private final Provider<TrainingsApi> apiProvider;

  private TrainingModule_ProvideTrainingRepositoryFactory(Provider<TrainingsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TrainingRepository get() {
    // The API is resolved per call.
    return provideTrainingRepository(apiProvider.get());
  }

  public static TrainingModule_ProvideTrainingRepositoryFactory create(
      Provider<TrainingsApi> apiProvider) {
    return new TrainingModule_ProvideTrainingRepositoryFactory(apiProvider);
  }

  // Static, so the component can build the repository from an API it already holds without a
  // factory.
  public static TrainingRepository provideTrainingRepository(TrainingsApi api) {
    // A null result throws NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(TrainingModule.INSTANCE.provideTrainingRepository(api));
  }
}
