/*
 * Registers ResultViewModel in Hilt's ViewModel map through two Dagger modules. BindsModule maps
 * the class key to the ViewModel itself, and KeyModule adds the same key to the key set with a
 * constant value.
 */
package ir.fenrivio.app.presentation.result;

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
public final class ResultViewModel_HiltModules {
  private ResultViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ResultViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ResultViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ResultViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the key set matters, so the value is a constant true marker.
      return true;
    }
  }
}
