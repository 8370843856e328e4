/*
 * Wraps KeyModule's constant true as a Factory<Boolean>. create hands out a single shared
 * instance, while get and provide pass the call through to KeyModule.provide.
 */
package ir.fenrivio.app.presentation.test;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TestViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is created only when this holder class first loads on a create call, which gives lazy
  // single-instance creation without locks.
  private static final class InstanceHolder {
    static final TestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
