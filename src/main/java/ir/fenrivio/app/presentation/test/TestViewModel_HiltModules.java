/*
 * Registers TestViewModel in Hilt's ViewModel map with two Dagger modules. BindsModule maps the
 * class key to the ViewModel instance, and KeyModule records the same key in the key set with a
 * constant value.
 */
package ir.fenrivio.app.presentation.test;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * @see LazyClassKey
 */
@SuppressWarnings({
    "rawtypes",
    "unchecked"
})
public final class TestViewModel_HiltModules {
  private TestViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TestViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TestViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TestViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key set only needs each key to be present, so the value is a constant true.
      return true;
    }
  }
}
