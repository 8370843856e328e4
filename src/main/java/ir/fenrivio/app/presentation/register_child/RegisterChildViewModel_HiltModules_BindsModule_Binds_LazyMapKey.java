/*
 * Holds the class-name string that serves as BindsModule's lazy map key for
 * RegisterChildViewModel.
 */
package ir.fenrivio.app.presentation.register_child;

public final class RegisterChildViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RegisterChildViewModel keepFieldType;

  public static String lazyClassKeyName =
      "ir.fenrivio.app.presentation.register_child.RegisterChildViewModel";
}
