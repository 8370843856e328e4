/*
 * Supplies ResultAPI to the Dagger graph from a Retrofit instance. get reads the Retrofit provider
 * on each call and delegates to provideResultApi.
 */
package ir.fenrivio.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ir.fenrivio.app.data.remote.ResultAPI;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ResultModule_ProvideResultApiFactory implements Factory<ResultAPI> {
  private final Provider<Retrofit> retrofitProvider;

  private ResultModule_ProvideResultApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ResultAPI get() {
    return provideResultApi(retrofitProvider.get());
  }

  public static ResultModule_ProvideResultApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ResultModule_ProvideResultApiFactory(retrofitProvider);
  }

  // Asks ResultModule.INSTANCE for the api and passes it through checkNotNullFromProvides, which
  // throws a NullPointerException on null, so get never returns null.
  public static ResultAPI provideResultApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ResultModule.INSTANCE.provideResultApi(retrofit));
  }
}
