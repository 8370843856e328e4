/*
 * Holds the class name string for the key-set entry, along with a field typed to
 * ChangePasswordViewModel.
 */
package ir.fenrivio.app.presentation.change_password;

public final class ChangePasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ChangePasswordViewModel keepFieldType;
  public static String lazyClassKeyName = "ir.fenrivio.app.presentation.change_password.ChangePasswordViewModel";
}
