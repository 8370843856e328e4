/*
 * Registers MainMenuViewModel with Hilt's view-model map. BindsModule binds the view model under
 * its class key. KeyModule adds that same class key to the key set with the value true.
 */
package ir.fenrivio.app.presentation.main_menu;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MainMenuViewModel_HiltModules {
  /**
   * Private constructor, since the class only groups the nested modules.
   */
  private MainMenuViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MainMenuViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MainMenuViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MainMenuViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
