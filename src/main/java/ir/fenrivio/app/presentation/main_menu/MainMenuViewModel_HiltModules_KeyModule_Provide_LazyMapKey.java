/*
 * Holds the class-name string that serves as KeyModule's lazy map key for MainMenuViewModel.
 */
package ir.fenrivio.app.presentation.main_menu;

public final class MainMenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MainMenuViewModel keepFieldType;

  public static String lazyClassKeyName = "ir.fenrivio.app.presentation.main_menu.MainMenuViewModel";
}
