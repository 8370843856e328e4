/*
 * Holds the class-name string that serves as BindsModule's lazy map key for LoginViewModel.
 */
package ir.fenrivio.app.presentation.login;

public final class LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static LoginViewModel keepFieldType;

  public static String lazyClassKeyName = "ir.fenrivio.app.presentation.login.LoginViewModel";
}
