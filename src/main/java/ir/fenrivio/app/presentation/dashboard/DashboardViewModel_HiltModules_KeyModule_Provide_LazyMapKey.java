/*
 * Holds the class name string for the key-set entry, along with a field typed to
 * DashboardViewModel.
 */
package ir.fenrivio.app.presentation.dashboard;

public final class DashboardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DashboardViewModel keepFieldType;
  public static String lazyClassKeyName = "ir.fenrivio.app.presentation.dashboard.DashboardViewModel";
}
