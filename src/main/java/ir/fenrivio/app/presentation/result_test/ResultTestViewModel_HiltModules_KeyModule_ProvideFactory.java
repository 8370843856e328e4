/*
 * Exposes KeyModule's constant true through the Factory<Boolean> interface. create always returns
 * the single shared instance, and get and provide both delegate to KeyModule.provide.
 */
package ir.fenrivio.app.presentation.result_test;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResultTestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ResultTestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ResultTestViewModel_HiltModules.KeyModule.provide();
  }

  // Because this nested class loads only when create first reads INSTANCE, the shared factory is
  // made lazily without synchronization.
  private static final class InstanceHolder {
    static final ResultTestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResultTestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
