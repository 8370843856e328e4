/*
 * Holds TestViewModel's class name as a string, used as the lazy class key for BindsModule.binds.
 */
package ir.fenrivio.app.presentation.test;

/**
 * @see TestViewModel_HiltModules
 */
public final class TestViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static TestViewModel keepFieldType;

  public static String lazyClassKeyName = "ir.fenrivio.app.presentation.test.TestViewModel";
}
