/*
 * Produces ResultRepositoryImpl objects for the Dagger graph from a ResultAPI provider. create
 * wraps the provider, get reads it on every call, and newInstance runs the constructor, so this
 * factory keeps no repository of its own.
 */
package ir.fenrivio.app.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ir.fenrivio.app.data.remote.ResultAPI;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ResultRepositoryImpl_Factory implements Factory<ResultRepositoryImpl> {
  private final Provider<ResultAPI> apiProvider;

  private ResultRepositoryImpl_Factory(Provider<ResultAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ResultRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static ResultRepositoryImpl_Factory create(Provider<ResultAPI> apiProvider) {
    return new ResultRepositoryImpl_Factory(apiProvider);
  }

  public static ResultRepositoryImpl newInstance(ResultAPI api) {
    return new ResultRepositoryImpl(api);
  }
}
