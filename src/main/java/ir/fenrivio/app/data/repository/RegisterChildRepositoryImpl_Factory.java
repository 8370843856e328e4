/*
 * Turns a RegisterChildApi provider into a factory of RegisterChildRepositoryImpl objects for the
 * Dagger graph. create is the only entry point because the constructor is private. get resolves
 * the api afresh on each call and passes it to newInstance, which constructs the repository
 * directly, so two get calls give two distinct repositories.
 */
package ir.fenrivio.app.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ir.fenrivio.app.data.remote.RegisterChildApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RegisterChildRepositoryImpl_Factory implements Factory<RegisterChildRepositoryImpl> {
  private final Provider<RegisterChildApi> apiProvider;

  private RegisterChildRepositoryImpl_Factory(Provider<RegisterChildApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RegisterChildRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static RegisterChildRepositoryImpl_Factory create(Provider<RegisterChildApi> apiProvider) {
    return new RegisterChildRepositoryImpl_Factory(apiProvider);
  }

  public static RegisterChildRepositoryImpl newInstance(RegisterChildApi api) {
    return new RegisterChildRepositoryImpl(api);
  }
}
