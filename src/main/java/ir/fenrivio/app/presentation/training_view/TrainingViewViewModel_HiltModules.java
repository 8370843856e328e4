/*
 * Registers TrainingViewViewModel with Hilt under a lazy class key. BindsModule puts the instance,
 * typed as ViewModel, into the view model map. KeyModule adds the same key to the key set that
 * marks which view models Hilt may create.
 */
package ir.fenrivio.app.presentation.training_view;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TrainingViewViewModel_HiltModules {
  private TrainingViewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TrainingViewViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TrainingViewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TrainingViewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set is used; the boolean is always true.
      return true;
    }
  }
}
