/*
 * Supplies RegisterChildApi to the Dagger graph from a Retrofit instance. create keeps the
 * Retrofit provider, and get reads it on every call before delegating to provideRegisterChildApi,
 * so this factory holds no api of its own.
 */
package ir.fenrivio.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ir.fenrivio.app.data.remote.RegisterChildApi;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RegisterChildModule_ProvideRegisterChildApiFactory implements Factory<RegisterChildApi> {
  private final Provider<Retrofit> retrofitProvider;

  private RegisterChildModule_ProvideRegisterChildApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RegisterChildApi get() {
    return provideRegisterChildApi(retrofitProvider.get());
  }

  public static RegisterChildModule_ProvideRegisterChildApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RegisterChildModule_ProvideRegisterChildApiFactory(retrofitProvider);
  }

  // Delegates to RegisterChildModule.INSTANCE. checkNotNullFromProvides throws a
  // NullPointerException when the module returns null, so a null api never reaches callers.
  public static RegisterChildApi provideRegisterChildApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RegisterChildModule.INSTANCE.provideRegisterChildApi(retrofit));
  }
}
