/*
 * Builds ResultTestViewModel objects for dependency injection. The factory keeps providers for
 * ResultsUseCases and SavedStateHandle, and get reads one value from each and hands both to
 * newInstance, which runs the constructor.
 */
package ir.fenrivio.app.presentation.result_test;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ir.fenrivio.app.domain.use_case.result.ResultsUseCases;

public final class ResultTestViewModel_Factory implements Factory<ResultTestViewModel> {
  private final Provider<ResultsUseCases> resultsUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private ResultTestViewModel_Factory(Provider<ResultsUseCases> resultsUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.resultsUseCaseProvider = resultsUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ResultTestViewModel get() {
    // Both providers are queried on this call, not when create runs, so every new ViewModel gets
    // the values the providers hold at that moment.
    return newInstance(resultsUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static ResultTestViewModel_Factory create(
      Provider<ResultsUseCases> resultsUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ResultTestViewModel_Factory(resultsUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Static, so code with dependencies already in hand can construct the ViewModel without a
   * factory object.
   */
  public static ResultTestViewModel newInstance(ResultsUseCases resultsUseCase,
      SavedStateHandle savedStateHandle) {
    return new ResultTestViewModel(resultsUseCase, savedStateHandle);
  }
}
