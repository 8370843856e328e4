/*
 * Produces TestAPI for dependency injection: create captures the Retrofit provider, and get
 * resolves it and passes it on to TestModule through the static provideTestApi. No TestAPI is kept
 * here, so each get returns whatever the module builds.
 */
package ir.fenrivio.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ir.fenrivio.app.data.remote.TestAPI;

import retrofit2.Retrofit;

/**
 * Supplies TestAPI by passing Retrofit to TestModule.provideTestApi.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TestModule_ProvideTestApiFactory implements Factory<TestAPI> {
  private final Provider<Retrofit> retrofitProvider;

  private TestModule_ProvideTestApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TestAPI get() {
    return provideTestApi(retrofitProvider.get());
  }

  public static TestModule_ProvideTestApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new TestModule_ProvideTestApiFactory(retrofitProvider);
  }

  // A null TestAPI from the module stops injection with NullPointerException.
  public static TestAPI provideTestApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(TestModule.INSTANCE.provideTestApi(retrofit));
  }
}
