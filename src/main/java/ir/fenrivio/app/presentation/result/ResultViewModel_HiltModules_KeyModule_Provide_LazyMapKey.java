/*
 * Holds ResultViewModel's class name as the string key for KeyModule.provide's key-set entry.
 */
package ir.fenrivio.app.presentation.result;

/**
 * @see ResultViewModel_HiltModules.KeyModule#provide()
 */
public final class ResultViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ResultViewModel keepFieldType;

  public static String lazyClassKeyName = "ir.fenrivio.app.presentation.result.ResultViewModel";
}
