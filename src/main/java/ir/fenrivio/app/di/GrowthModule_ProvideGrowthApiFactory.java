/*
 * Supplies GrowthApi to the Dagger graph. create stores a Retrofit provider, and get reads it on
 * each call and passes the Retrofit to provideGrowthApi.
 */
package ir.fenrivio.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ir.fenrivio.app.data.remote.GrowthApi;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GrowthModule_ProvideGrowthApiFactory implements Factory<GrowthApi> {
  private final Provider<Retrofit> retrofitProvider;

  private GrowthModule_ProvideGrowthApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GrowthApi get() {
    return provideGrowthApi(retrofitProvider.get());
  }

  public static GrowthModule_ProvideGrowthApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new GrowthModule_ProvideGrowthApiFactory(retrofitProvider);
  }

  // Delegates to GrowthModule.INSTANCE and rejects a null result with a NullPointerException via
  // checkNotNullFromProvides, so this binding never resolves to null.
  public static GrowthApi provideGrowthApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(GrowthModule.INSTANCE.provideGrowthApi(retrofit));
  }
}
