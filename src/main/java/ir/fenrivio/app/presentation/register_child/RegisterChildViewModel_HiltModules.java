/*
 * Registers RegisterChildViewModel with Hilt's view-model map through two Dagger modules.
 * BindsModule maps the view model's class key to the bound instance. KeyModule adds the same class
 * key with the value true to the map's key set.
 */
package ir.fenrivio.app.presentation.register_child;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RegisterChildViewModel_HiltModules {
  /**
   * Private constructor, since the class only groups the nested modules.
   */
  private RegisterChildViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RegisterChildViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RegisterChildViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RegisterChildViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
