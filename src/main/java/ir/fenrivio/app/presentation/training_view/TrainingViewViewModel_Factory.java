/*
 * Builds a new TrainingViewViewModel each time get is called, pulling a TrainingUseCases and a
 * SavedStateHandle from the two stored providers and passing them to newInstance. The static
 * create wraps the providers once for the dependency graph. newInstance builds the view model
 * directly from values a caller already holds.
 */
package ir.fenrivio.app.presentation.training_view;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ir.fenrivio.app.domain.use_case.training.TrainingUseCases;

public final class TrainingViewViewModel_Factory implements Factory<TrainingViewViewModel> {
  private final Provider<TrainingUseCases> trainingsListUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private TrainingViewViewModel_Factory(Provider<TrainingUseCases> trainingsListUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.trainingsListUseCaseProvider = trainingsListUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public TrainingViewViewModel get() {
    // Both providers are resolved again on every call, and this factory caches nothing, so whether
    // the dependencies are shared depends only on how the providers are scoped.
    return newInstance(trainingsListUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static TrainingViewViewModel_Factory create(
      Provider<TrainingUseCases> trainingsListUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TrainingViewViewModel_Factory(trainingsListUseCaseProvider, savedStateHandleProvider);
  }

  public static TrainingViewViewModel newInstance(TrainingUseCases trainingsListUseCase,
      SavedStateHandle savedStateHandle) {
    return new TrainingViewViewModel(trainingsListUseCase, savedStateHandle);
  }
}
