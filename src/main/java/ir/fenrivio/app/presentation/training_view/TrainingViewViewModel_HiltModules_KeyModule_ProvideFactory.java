/*
 * Exposes KeyModule's constant true as a Dagger Factory, with get and provide both delegating to
 * KeyModule.provide.
 */
package ir.fenrivio.app.presentation.training_view;

import dagger.internal.Factory;

public final class TrainingViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TrainingViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TrainingViewViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder builds the one shared factory only when create first touches InstanceHolder, and
   * JVM class initialization runs that build once.
   */
  private static final class InstanceHolder {
    static final TrainingViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrainingViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
