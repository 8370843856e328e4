package ir.fenrivio.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ir.fenrivio.app.data.remote.ResultAPI;
import ir.fenrivio.app.domain.repository.ResultRepository;

/**
 * Supplies ResultRepository, not an API, by passing a ResultAPI to ResultModule.provideResultsApi.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ResultModule_ProvideResultsApiFactory implements Factory<ResultRepository> {
  private final Provider<ResultAPI> apiProvider;

  private ResultModule_ProvideResultsApiFactory(Provider<ResultAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ResultRepository get() {
    // The API is resolved per call.
    return provideResultsApi(apiProvider.get());
  }

  public static ResultModule_ProvideResultsApiFactory create(Provider<ResultAPI> apiProvider) {
    return new ResultModule_ProvideResultsApiFactory(apiProvider);
  }

  public static ResultRepository provideResultsApi(ResultAPI api) {
    // A null result throws NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(ResultModule.INSTANCE.provideResultsApi(api));
  }
}
