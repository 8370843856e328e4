/*
 * Creates MainMenuRepositoryImpl objects for the Dagger graph. create captures a MainMenuApi
 * provider once, and every get reads that provider again. get routes the api through newInstance,
 * whose plain constructor call means this factory itself never reuses an instance.
 */
package ir.fenrivio.app.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ir.fenrivio.app.data.remote.MainMenuApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainMenuRepositoryImpl_Factory implements Factory<MainMenuRepositoryImpl> {
  private final Provider<MainMenuApi> apiProvider;

  private MainMenuRepositoryImpl_Factory(Provider<MainMenuApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MainMenuRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static MainMenuRepositoryImpl_Factory create(Provider<MainMenuApi> apiProvider) {
    return new MainMenuRepositoryImpl_Factory(apiProvider);
  }

  public static MainMenuRepositoryImpl newInstance(MainMenuApi api) {
    return new MainMenuRepositoryImpl(api);
  }
}
