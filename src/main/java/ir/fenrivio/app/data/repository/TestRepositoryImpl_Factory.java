/*
 * Produces TestRepositoryImpl objects for the Dagger graph. The factory holds only a TestAPI
 * provider, set once through create. Each get reads that provider and passes the api to
 * newInstance, which calls the constructor, so no repository is kept between calls.
 */
package ir.fenrivio.app.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ir.fenrivio.app.data.remote.TestAPI;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TestRepositoryImpl_Factory implements Factory<TestRepositoryImpl> {
  private final Provider<TestAPI> apiProvider;

  private TestRepositoryImpl_Factory(Provider<TestAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TestRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static TestRepositoryImpl_Factory create(Provider<TestAPI> apiProvider) {
    return new TestRepositoryImpl_Factory(apiProvider);
  }

  public static TestRepositoryImpl newInstance(TestAPI api) {
    return new TestRepositoryImpl(api);
  }
}
