/*
 * Dagger factory for KeyModule's boolean entry. get() forwards to provide(), which returns
 * KeyModule.provide(), and that is always true. create() returns one shared instance from a nested
 * holder class, which the JVM initialises on first access.
 */
package ir.fenrivio.app.presentation.register_child;

import dagger.internal.Factory;

public final class RegisterChildViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RegisterChildViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RegisterChildViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RegisterChildViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisterChildViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
