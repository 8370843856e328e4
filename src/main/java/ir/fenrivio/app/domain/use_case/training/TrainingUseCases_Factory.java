/*
 * Assembles a TrainingUseCases from the list and items use cases for Dagger. get() asks both held
 * providers for a value, the list provider first, and passes the results to newInstance, which
 * calls the constructor in that same order. The constructor is private, so factories come only
 * from create.
 */
package ir.fenrivio.app.domain.use_case.training;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrainingUseCases_Factory implements Factory<TrainingUseCases> {
  private final Provider<GetTrainingsListUseCase> trainingsListUseCaseProvider;

  private final Provider<GetTrainingsItemsUseCase> trainingsItemsUseCaseProvider;

  private TrainingUseCases_Factory(Provider<GetTrainingsListUseCase> trainingsListUseCaseProvider,
      Provider<GetTrainingsItemsUseCase> trainingsItemsUseCaseProvider) {
    this.trainingsListUseCaseProvider = trainingsListUseCaseProvider;
    this.trainingsItemsUseCaseProvider = trainingsItemsUseCaseProvider;
  }

  @Override
  public TrainingUseCases get() {
    // The order of the two provider calls decides which dependency is resolved first. Both
    // providers are queried again on every get().
    return newInstance(trainingsListUseCaseProvider.get(), trainingsItemsUseCaseProvider.get());
  }

  public static TrainingUseCases_Factory create(
      Provider<GetTrainingsListUseCase> trainingsListUseCaseProvider,
      Provider<GetTrainingsItemsUseCase> trainingsItemsUseCaseProvider) {
    return new TrainingUseCases_Factory(trainingsListUseCaseProvider, trainingsItemsUseCaseProvider);
  }

  public static TrainingUseCases newInstance(GetTrainingsListUseCase trainingsListUseCase,
      GetTrainingsItemsUseCase trainingsItemsUseCase) {
    return new TrainingUseCases(trainingsListUseCase, trainingsItemsUseCase);
  }
}
