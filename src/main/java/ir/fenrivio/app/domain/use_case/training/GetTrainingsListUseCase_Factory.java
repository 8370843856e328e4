/*
 * Builds GetTrainingsListUseCase instances for Dagger: get() asks the held provider for a
 * TrainingRepository and passes it to newInstance, which calls the constructor. A factory can only
 * be obtained through create, because the constructor is private.
 */
package ir.fenrivio.app.domain.use_case.training;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ir.fenrivio.app.domain.repository.TrainingRepository;

public final class GetTrainingsListUseCase_Factory implements Factory<GetTrainingsListUseCase> {
  private final Provider<TrainingRepository> repositoryProvider;

  private GetTrainingsListUseCase_Factory(Provider<TrainingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTrainingsListUseCase get() {
    // Each get() fetches a fresh value from the provider, so any sharing of the repository is
    // decided by that provider.
    return newInstance(repositoryProvider.get());
  }

  public static GetTrainingsListUseCase_Factory create(
      Provider<TrainingRepository> repositoryProvider) {
    return new GetTrainingsListUseCase_Factory(repositoryProvider);
  }

  public static GetTrainingsListUseCase newInstance(TrainingRepository repository) {
    return new GetTrainingsListUseCase(repository);
  }
}
