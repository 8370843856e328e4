/*
 * Builds the LoginRepository on demand from a LoginApi provider kept by create. get resolves the
 * API only at that moment, so the API is not built until a repository is first requested. The
 * static method is the single path through which the LoginModule object is reached.
 */
package ir.fenrivio.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ir.fenrivio.app.data.remote.LoginApi;
import ir.fenrivio.app.domain.repository.LoginRepository;

/**
 * Supplies LoginRepository by passing a LoginApi to LoginModule.provideLoginRepository.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoginModule_ProvideLoginRepositoryFactory implements Factory<LoginRepository> {
  private final Provider<LoginApi> apiProvider;

  private LoginModule_ProvideLoginRepositoryFactory(Provider<LoginApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LoginRepository get() {
    // Reusing the static method keeps the null check in one place for both call routes.
    return provideLoginRepository(apiProvider.get());
  }

  public static LoginModule_ProvideLoginRepositoryFactory create(Provider<LoginApi> apiProvider) {
    return new LoginModule_ProvideLoginRepositoryFactory(apiProvider);
  }

  public static LoginRepository provideLoginRepository(LoginApi api) {
    // The module's result must be non-null; null throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(LoginModule.INSTANCE.provideLoginRepository(api));
  }
}
