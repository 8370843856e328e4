/*
 * Registers TrainingsListViewModel with Hilt under a lazy class key. BindsModule puts the
 * instance, typed as ViewModel, into the view model map. KeyModule adds the matching key to the
 * key set that marks which view models Hilt may create.
 */
package ir.fenrivio.app.presentation.trainings_list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TrainingsListViewModel_HiltModules {
  private TrainingsListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TrainingsListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TrainingsListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TrainingsListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set is used; the value is always true.
      return true;
    }
  }
}
