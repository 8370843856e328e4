/*
 * Builds TestViewModel objects for dependency injection. create stores providers for TestUseCases,
 * SavedStateHandle and SharedPreferences, and each get call reads one value from each provider and
 * passes all three to newInstance, which calls the TestViewModel constructor.
 */
package ir.fenrivio.app.presentation.test;

import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ir.fenrivio.app.domain.use_case.get_questions.TestUseCases;

public final class TestViewModel_Factory implements Factory<TestViewModel> {
  private final Provider<TestUseCases> testUseCasesProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SharedPreferences> sprefProvider;

  private TestViewModel_Factory(Provider<TestUseCases> testUseCasesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SharedPreferences> sprefProvider) {
    this.testUseCasesProvider = testUseCasesProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sprefProvider = sprefProvider;
  }

  @Override
  public TestViewModel get() {
    // Arguments go in constructor order (use cases, saved state, preferences), and the providers
    // are read here, so each ViewModel receives the values they return at this moment.
    return newInstance(testUseCasesProvider.get(), savedStateHandleProvider.get(), sprefProvider.get());
  }

  public static TestViewModel_Factory create(Provider<TestUseCases> testUseCasesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SharedPreferences> sprefProvider) {
    return new TestViewModel_Factory(testUseCasesProvider, savedStateHandleProvider, sprefProvider);
  }

  /**
   * Static, so a caller that already holds all three dependencies can build the ViewModel without
   * a factory object.
   */
  public static TestViewModel newInstance(TestUseCases testUseCases,
      SavedStateHandle savedStateHandle, SharedPreferences spref) {
    return new TestViewModel(testUseCases, savedStateHandle, spref);
  }
}
