/*
 * Turns a Retrofit provider into TrainingsApi instances for the graph. create stores the provider
 * without resolving it. Each get fetches Retrofit and routes it through the static
 * provideTrainingApi, which calls TrainingModule and rejects a null result before it can be
 * injected anywhere.
 */
package ir.fenrivio.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ir.fenrivio.app.data.remote.TrainingsApi;

import retrofit2.Retrofit;

/**
 * Supplies TrainingsApi by passing Retrofit to TrainingModule.provideTrainingApi.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TrainingModule_ProvideTrainingApiFactory implements Factory<TrainingsApi> {
  private final Provider<Retrofit> retrofitProvider;

  private TrainingModule_ProvideTrainingApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TrainingsApi get() {
    // Retrofit is requested again on each call rather than kept in a field.
    return provideTrainingApi(retrofitProvider.get());
  }

  public static TrainingModule_ProvideTrainingApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new TrainingModule_ProvideTrainingApiFactory(retrofitProvider);
  }

  public static TrainingsApi provideTrainingApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(TrainingModule.INSTANCE.provideTrainingApi(retrofit));
  }
}
