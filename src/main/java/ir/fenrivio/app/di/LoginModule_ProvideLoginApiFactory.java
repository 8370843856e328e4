/*
 * Lets the graph build LoginApi lazily: the Retrofit provider passed to create is not touched
 * until get is called. The static provideLoginApi holds the real work and checks that the module's
 * result is not null.
 */
package ir.fenrivio.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ir.fenrivio.app.data.remote.LoginApi;

import retrofit2.Retrofit;

/**
 * Supplies LoginApi by passing Retrofit to LoginModule.provideLoginApi.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoginModule_ProvideLoginApiFactory implements Factory<LoginApi> {
  private final Provider<Retrofit> retrofitProvider;

  private LoginModule_ProvideLoginApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginApi get() {
    // Each call asks the provider again, so the factory itself never caches an API instance.
    return provideLoginApi(retrofitProvider.get());
  }

  public static LoginModule_ProvideLoginApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new LoginModule_ProvideLoginApiFactory(retrofitProvider);
  }

  public static LoginApi provideLoginApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(LoginModule.INSTANCE.provideLoginApi(retrofit));
  }
}
