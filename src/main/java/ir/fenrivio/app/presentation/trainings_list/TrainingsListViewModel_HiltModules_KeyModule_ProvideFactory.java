/*
 * Exposes KeyModule's constant true as a Dagger Factory, with get and provide both delegating to
 * KeyModule.provide.
 */
package ir.fenrivio.app.presentation.trainings_list;

import dagger.internal.Factory;

public final class TrainingsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TrainingsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TrainingsListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder builds the single shared factory lazily, on the first create call, and JVM class
   * initialization runs that build only once.
   */
  private static final class InstanceHolder {
    static final TrainingsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrainingsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
