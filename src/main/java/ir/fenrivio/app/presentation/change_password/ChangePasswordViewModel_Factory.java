/*
 * Creates ChangePasswordViewModel instances for Dagger. get() resolves LoginUseCases from the held
 * provider and passes it to newInstance, which calls the constructor. Because the constructor is
 * private, callers obtain a factory through create.
 */
package ir.fenrivio.app.presentation.change_password;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ir.fenrivio.app.domain.use_case.login.LoginUseCases;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<LoginUseCases> loginUseCasesProvider;

  private ChangePasswordViewModel_Factory(Provider<LoginUseCases> loginUseCasesProvider) {
    this.loginUseCasesProvider = loginUseCasesProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // The provider is queried on every get(), so each call builds a new view model.
    return newInstance(loginUseCasesProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(
      Provider<LoginUseCases> loginUseCasesProvider) {
    return new ChangePasswordViewModel_Factory(loginUseCasesProvider);
  }

  public static ChangePasswordViewModel newInstance(LoginUseCases loginUseCases) {
    return new ChangePasswordViewModel(loginUseCases);
  }
}
