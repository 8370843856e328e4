/*
 * Creates GrowthViewModel instances for Dagger. get() resolves a GrowthUseCase and a
 * SavedStateHandle from the two held providers and passes them to newInstance, which calls the
 * constructor. Because the constructor is private, factories come only from create.
 */
package ir.fenrivio.app.presentation.growth;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ir.fenrivio.app.domain.use_case.growth.GrowthUseCase;

public final class GrowthViewModel_Factory implements Factory<GrowthViewModel> {
  private final Provider<GrowthUseCase> growthUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private GrowthViewModel_Factory(Provider<GrowthUseCase> growthUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.growthUseCaseProvider = growthUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public GrowthViewModel get() {
    // The use case is resolved before the saved-state handle. Both providers are queried on every
    // call, so each get() builds a new view model with whatever handle the provider returns.
    return newInstance(growthUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static GrowthViewModel_Factory create(Provider<GrowthUseCase> growthUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new GrowthViewModel_Factory(growthUseCaseProvider, savedStateHandleProvider);
  }

  public static GrowthViewModel newInstance(GrowthUseCase growthUseCase,
      SavedStateHandle savedStateHandle) {
    return new GrowthViewModel(growthUseCase, savedStateHandle);
  }
}
