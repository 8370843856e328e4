/*
 * Supplies LoginViewModel instances to Dagger from a single use-case provider. Each get() asks
 * that provider for a value and passes it to newInstance, which calls the constructor.
 */
package ir.fenrivio.app.presentation.login;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ir.fenrivio.app.domain.use_case.login.LoginUseCases;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginUseCases> loginUseCasesProvider;

  private LoginViewModel_Factory(Provider<LoginUseCases> loginUseCasesProvider) {
    this.loginUseCasesProvider = loginUseCasesProvider;
  }

  @Override
  public LoginViewModel get() {
    return newInstance(loginUseCasesProvider.get());
  }

  /**
   * The only way to obtain a factory, because the constructor is private.
   */
  public static LoginViewModel_Factory create(Provider<LoginUseCases> loginUseCasesProvider) {
    return new LoginViewModel_Factory(loginUseCasesProvider);
  }

  public static LoginViewModel newInstance(LoginUseCases loginUseCases) {
    return new LoginViewModel(loginUseCases);
  }
}
