/*
 * Adds ResultTestViewModel to Hilt's ViewModel map using two Dagger modules. BindsModule binds the
 * class key to the ViewModel instance, and KeyModule places that same key in the key set with a
 * constant value.
 */
package ir.fenrivio.app.presentation.result_test;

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
public final class ResultTestViewModel_HiltModules {
  private ResultTestViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ResultTestViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ResultTestViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ResultTestViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key set only records which keys exist, so the value is always the same true marker.
      return true;
    }
  }
}
