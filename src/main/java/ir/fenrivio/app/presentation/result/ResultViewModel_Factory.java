/*
 * Builds ResultViewModel objects for dependency injection. create stores two providers, and each
 * get call reads a ResultsUseCases and a SavedStateHandle from them and passes both to
 * newInstance, which calls the constructor.
 */
package ir.fenrivio.app.presentation.result;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ir.fenrivio.app.domain.use_case.result.ResultsUseCases;

public final class ResultViewModel_Factory implements Factory<ResultViewModel> {
  private final Provider<ResultsUseCases> resultsUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private ResultViewModel_Factory(Provider<ResultsUseCases> resultsUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.resultsUseCaseProvider = resultsUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ResultViewModel get() {
    // The providers are read on every call, not when the factory is built, so each ViewModel
    // receives whatever the providers return at that moment.
    return newInstance(resultsUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static ResultViewModel_Factory create(
      Provider<ResultsUseCases> resultsUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ResultViewModel_Factory(resultsUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Being static, this lets a caller build the ViewModel from ready dependencies without a factory
   * object.
   */
  public static ResultViewModel newInstance(ResultsUseCases resultsUseCase,
      SavedStateHandle savedStateHandle) {
    return new ResultViewModel(resultsUseCase, savedStateHandle);
  }
}
