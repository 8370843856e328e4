/*
 * Supplies the RegisterChildRepository interface by passing a RegisterChildApi to
 * RegisterChildModule. create stores the api provider, and each get reads it again and forwards
 * the api to provideRegisterChildRepository.
 */
package ir.fenrivio.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ir.fenrivio.app.data.remote.RegisterChildApi;
import ir.fenrivio.app.domain.repository.RegisterChildRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RegisterChildModule_ProvideRegisterChildRepositoryFactory implements Factory<RegisterChildRepository> {
  private final Provider<RegisterChildApi> apiProvider;

  private RegisterChildModule_ProvideRegisterChildRepositoryFactory(
      Provider<RegisterChildApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RegisterChildRepository get() {
    return provideRegisterChildRepository(apiProvider.get());
  }

  public static RegisterChildModule_ProvideRegisterChildRepositoryFactory create(
      Provider<RegisterChildApi> apiProvider) {
    return new RegisterChildModule_ProvideRegisterChildRepositoryFactory(apiProvider);
  }

  // Public and static, so it can also build the repository from an api already in hand. A null
  // from RegisterChildModule.INSTANCE raises a NullPointerException here rather than being
  // returned.
  public static RegisterChildRepository provideRegisterChildRepository(RegisterChildApi api) {
    return Preconditions.checkNotNullFromProvides(RegisterChildModule.INSTANCE.provideRegisterChildRepository(api));
  }
}
