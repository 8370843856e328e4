/*
 * Holds DashboardViewModel's fully qualified name as the string key, along with a field of that
 * type.
 */
package ir.fenrivio.app.presentation.dashboard;

public final class DashboardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DashboardViewModel keepFieldType;
  public static String lazyClassKeyName = "ir.fenrivio.app.presentation.dashboard.DashboardViewModel";
}
