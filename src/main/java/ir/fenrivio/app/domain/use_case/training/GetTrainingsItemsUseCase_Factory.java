/*
 * Builds GetTrainingsItemsUseCase instances for Dagger: get() pulls a TrainingRepository from the
 * held provider and passes it to newInstance, which runs the constructor. The constructor is
 * private, so create is the only way to get a factory.
 */
package ir.fenrivio.app.domain.use_case.training;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ir.fenrivio.app.domain.repository.TrainingRepository;

public final class GetTrainingsItemsUseCase_Factory implements Factory<GetTrainingsItemsUseCase> {
  private final Provider<TrainingRepository> repositoryProvider;

  private GetTrainingsItemsUseCase_Factory(Provider<TrainingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTrainingsItemsUseCase get() {
    // The repository is fetched again on every get() call, so whether instances are shared depends
    // on that provider.
    return newInstance(repositoryProvider.get());
  }

  public static GetTrainingsItemsUseCase_Factory create(
      Provider<TrainingRepository> repositoryProvider) {
    return new GetTrainingsItemsUseCase_Factory(repositoryProvider);
  }

  public static GetTrainingsItemsUseCase newInstance(TrainingRepository repository) {
    return new GetTrainingsItemsUseCase(repository);
  }
}
