/*
 * Holds TestViewModel's class name as the string key for KeyModule.provide's key-set entry.
 */
package ir.fenrivio.app.presentation.test;

/**
 * @see TestViewModel_HiltModules.KeyModule#provide()
 */
public final class TestViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static TestViewModel keepFieldType;

  public static String lazyClassKeyName = "ir.fenrivio.app.presentation.test.TestViewModel";
}
