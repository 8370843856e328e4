/*
 * Supplies the MainMenuRepository interface by passing a MainMenuApi to MainMenuModule. get reads
 * the api provider on each call, so whether the same api object is reused depends on that
 * provider, not on this class.
 */
package ir.fenrivio.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ir.fenrivio.app.data.remote.MainMenuApi;
import ir.fenrivio.app.domain.repository.MainMenuRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MainMenuModule_ProvideMainMenuRepositoryFactory implements Factory<MainMenuRepository> {
  private final Provider<MainMenuApi> apiProvider;

  private MainMenuModule_ProvideMainMenuRepositoryFactory(Provider<MainMenuApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MainMenuRepository get() {
    return provideMainMenuRepository(apiProvider.get());
  }

  public static MainMenuModule_ProvideMainMenuRepositoryFactory create(
      Provider<MainMenuApi> apiProvider) {
    return new MainMenuModule_ProvideMainMenuRepositoryFactory(apiProvider);
  }

  // checkNotNullFromProvides turns a null from MainMenuModule.INSTANCE into a NullPointerException
  // before anything is returned.
  public static MainMenuRepository provideMainMenuRepository(MainMenuApi api) {
    return Preconditions.checkNotNullFromProvides(MainMenuModule.INSTANCE.provideMainMenuRepository(api));
  }
}
