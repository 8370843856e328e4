/*
 * Supplies MainMenuViewModel instances to Dagger. The factory keeps a use-case provider and a
 * SavedStateHandle provider. Each get() reads both providers and passes the values to newInstance,
 * which calls the constructor. A factory can only be obtained through create(), because the
 * constructor is private.
 */
package ir.fenrivio.app.presentation.main_menu;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ir.fenrivio.app.domain.use_case.main_menu.MainMenuUseCases;

public final class MainMenuViewModel_Factory implements Factory<MainMenuViewModel> {
  private final Provider<MainMenuUseCases> useCasesProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private MainMenuViewModel_Factory(Provider<MainMenuUseCases> useCasesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.useCasesProvider = useCasesProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MainMenuViewModel get() {
    // The use-case provider is read before the saved-state provider, matching the constructor's
    // parameter order. Each call yields a new view model.
    return newInstance(useCasesProvider.get(), savedStateHandleProvider.get());
  }

  public static MainMenuViewModel_Factory create(Provider<MainMenuUseCases> useCasesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MainMenuViewModel_Factory(useCasesProvider, savedStateHandleProvider);
  }

  public static MainMenuViewModel newInstance(MainMenuUseCases useCases,
      SavedStateHandle savedStateHandle) {
    return new MainMenuViewModel(useCases, savedStateHandle);
  }
}
