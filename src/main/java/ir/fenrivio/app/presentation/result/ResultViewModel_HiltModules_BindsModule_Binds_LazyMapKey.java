/*
 * Holds ResultViewModel's class name as a string, used as the lazy class key for
 * BindsModule.binds.
 */
package ir.fenrivio.app.presentation.result;

/**
 * @see ResultViewModel_HiltModules
 */
public final class ResultViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ResultViewModel keepFieldType;

  public static String lazyClassKeyName = "ir.fenrivio.app.presentation.result.ResultViewModel";
}
