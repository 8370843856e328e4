/*
 * Supplies MainMenuApi to the Dagger graph from a Retrofit instance. The factory is built only
 * through create, which captures the Retrofit provider, and get reads that provider on each call.
 */
package ir.fenrivio.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ir.fenrivio.app.data.remote.MainMenuApi;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MainMenuModule_ProvideMainMenuApiFactory implements Factory<MainMenuApi> {
  private final Provider<Retrofit> retrofitProvider;

  private MainMenuModule_ProvideMainMenuApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MainMenuApi get() {
    return provideMainMenuApi(retrofitProvider.get());
  }

  public static MainMenuModule_ProvideMainMenuApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MainMenuModule_ProvideMainMenuApiFactory(retrofitProvider);
  }

  // Builds the api through MainMenuModule.INSTANCE and passes it through checkNotNullFromProvides,
  // which throws a NullPointerException if the module returned null.
  public static MainMenuApi provideMainMenuApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(MainMenuModule.INSTANCE.provideMainMenuApi(retrofit));
  }
}
