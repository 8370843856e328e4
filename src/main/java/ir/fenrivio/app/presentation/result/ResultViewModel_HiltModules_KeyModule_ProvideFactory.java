/*
 * Supplies KeyModule's constant true as a Factory<Boolean>. create returns one shared instance,
 * and both get and provide forward to KeyModule.provide.
 */
package ir.fenrivio.app.presentation.result;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ResultViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is loaded only when create first touches it, so the single instance is built
  // lazily without locking.
  private static final class InstanceHolder {
    static final ResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
