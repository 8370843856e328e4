/*
 * Supplies TestRepository: create keeps a TestAPI provider, and get resolves it at call time and
 * passes it to provideTestRepository. That static method calls the TestModule object and checks
 * its result, so components can also use it directly when they already hold the API.
 */
package ir.fenrivio.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ir.fenrivio.app.data.remote.TestAPI;
import ir.fenrivio.app.domain.repository.TestRepository;

/**
 * Supplies TestRepository by passing a TestAPI to TestModule.provideTestRepository.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TestModule_ProvideTestRepositoryFactory implements Factory<TestRepository> {
  private final Provider<TestAPI> apiProvider;

  private TestModule_ProvideTestRepositoryFactory(Provider<TestAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TestRepository get() {
    // The API is resolved per call; this factory stores nothing beyond its provider.
    return provideTestRepository(apiProvider.get());
  }

  public static TestModule_ProvideTestRepositoryFactory create(Provider<TestAPI> apiProvider) {
    return new TestModule_ProvideTestRepositoryFactory(apiProvider);
  }

  public static TestRepository provideTestRepository(TestAPI api) {
    // A null repository from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(TestModule.INSTANCE.provideTestRepository(api));
  }
}
