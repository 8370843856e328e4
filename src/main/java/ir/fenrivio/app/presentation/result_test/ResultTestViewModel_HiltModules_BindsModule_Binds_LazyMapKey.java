/*
 * Stores ResultTestViewModel's fully qualified class name as the string key for the lazy
 * class-keyed entry that BindsModule.binds contributes.
 */
package ir.fenrivio.app.presentation.result_test;

/**
 * @see ResultTestViewModel_HiltModules
 */
public final class ResultTestViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ResultTestViewModel keepFieldType;

  public static String lazyClassKeyName = "ir.fenrivio.app.presentation.result_test.ResultTestViewModel";
}
