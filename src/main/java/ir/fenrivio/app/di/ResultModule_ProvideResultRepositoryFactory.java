/*
 * Wraps a ResultAPI provider so the Dagger graph can request the ResultRepository interface. Each
 * get call reads the provider again, then passes the api through the static
 * provideResultRepository.
 */
package ir.fenrivio.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ir.fenrivio.app.data.remote.ResultAPI;
import ir.fenrivio.app.domain.repository.ResultRepository;

/**
 * Supplies ResultRepository by passing a ResultAPI to ResultModule.provideResultRepository.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ResultModule_ProvideResultRepositoryFactory implements Factory<ResultRepository> {
  private final Provider<ResultAPI> apiProvider;

  private ResultModule_ProvideResultRepositoryFactory(Provider<ResultAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ResultRepository get() {
    return provideResultRepository(apiProvider.get());
  }

  public static ResultModule_ProvideResultRepositoryFactory create(Provider<ResultAPI> apiProvider) {
    return new ResultModule_ProvideResultRepositoryFactory(apiProvider);
  }

  // checkNotNullFromProvides checks the module's result and throws a NullPointerException if
  // ResultModule.INSTANCE returns null, so a null repository is never handed out.
  public static ResultRepository provideResultRepository(ResultAPI api) {
    return Preconditions.checkNotNullFromProvides(ResultModule.INSTANCE.provideResultRepository(api));
  }
}
