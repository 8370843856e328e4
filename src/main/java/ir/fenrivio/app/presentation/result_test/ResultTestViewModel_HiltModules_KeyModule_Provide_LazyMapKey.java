/*
 * Stores ResultTestViewModel's fully qualified class name as the string key for the key-set entry
 * from KeyModule.provide.
 */
package ir.fenrivio.app.presentation.result_test;

/**
 * @see ResultTestViewModel_HiltModules.KeyModule#provide()
 */
public final class ResultTestViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ResultTestViewModel keepFieldType;

  public static String lazyClassKeyName = "ir.fenrivio.app.presentation.result_test.ResultTestViewModel";
}
