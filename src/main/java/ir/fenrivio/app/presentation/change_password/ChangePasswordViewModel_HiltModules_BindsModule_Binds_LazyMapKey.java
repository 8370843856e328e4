/*
 * Holds the view model's fully qualified class name as the string key, along with a field typed to
 * that class.
 */
package ir.fenrivio.app.presentation.change_password;

public final class ChangePasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ChangePasswordViewModel keepFieldType;
  public static String lazyClassKeyName = "ir.fenrivio.app.presentation.change_password.ChangePasswordViewModel";
}
