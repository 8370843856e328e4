/*
 * Supplies RegisterChildViewModel instances to Dagger. The factory keeps a provider for the
 * child-data use case and one for SavedStateHandle. Each get() reads both providers and passes the
 * values to newInstance, which calls the constructor. A factory can only be obtained through
 * create(), because the constructor is private.
 */
package ir.fenrivio.app.presentation.register_child;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ir.fenrivio.app.domain.use_case.register_child.RegisterChildDataUseCase;

public final class RegisterChildViewModel_Factory implements Factory<RegisterChildViewModel> {
  private final Provider<RegisterChildDataUseCase> registerChildDataUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private RegisterChildViewModel_Factory(
      Provider<RegisterChildDataUseCase> registerChildDataUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.registerChildDataUseCaseProvider = registerChildDataUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RegisterChildViewModel get() {
    // The use-case provider is read first and the saved-state provider second, in constructor
    // parameter order. A new view model is built on every call, because newInstance always uses
    // new.
    return newInstance(registerChildDataUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static RegisterChildViewModel_Factory create(
      Provider<RegisterChildDataUseCase> registerChildDataUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RegisterChildViewModel_Factory(registerChildDataUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Static so that callers holding ready-made arguments can build the view model without any
   * providers.
   */
  public static RegisterChildViewModel newInstance(RegisterChildDataUseCase registerChildDataUseCase,
      SavedStateHandle savedStateHandle) {
    return new RegisterChildViewModel(registerChildDataUseCase, savedStateHandle);
  }
}
