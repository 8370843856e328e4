/*
 * Builds a new TrainingsListViewModel each time get is called: it resolves the TrainingUseCases
 * provider and passes the result to newInstance, which calls the constructor. create wraps the
 * provider once for the dependency graph.
 */
package ir.fenrivio.app.presentation.trainings_list;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ir.fenrivio.app.domain.use_case.training.TrainingUseCases;

public final class TrainingsListViewModel_Factory implements Factory<TrainingsListViewModel> {
  private final Provider<TrainingUseCases> trainingsListUseCaseProvider;

  private TrainingsListViewModel_Factory(
      Provider<TrainingUseCases> trainingsListUseCaseProvider) {
    this.trainingsListUseCaseProvider = trainingsListUseCaseProvider;
  }

  @Override
  public TrainingsListViewModel get() {
    // The provider is queried on every call and a new view model is returned each time, because
    // this factory keeps no instance.
    return newInstance(trainingsListUseCaseProvider.get());
  }

  public static TrainingsListViewModel_Factory create(
      Provider<TrainingUseCases> trainingsListUseCaseProvider) {
    return new TrainingsListViewModel_Factory(trainingsListUseCaseProvider);
  }

  public static TrainingsListViewModel newInstance(TrainingUseCases trainingsListUseCase) {
    return new TrainingsListViewModel(trainingsListUseCase);
  }
}
