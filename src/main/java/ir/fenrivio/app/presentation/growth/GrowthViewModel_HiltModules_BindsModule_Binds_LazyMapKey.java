/*
 * Holds GrowthViewModel's fully qualified name as the string key, along with a field of that type.
 */
package ir.fenrivio.app.presentation.growth;

public final class GrowthViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static GrowthViewModel keepFieldType;
  public static String lazyClassKeyName = "ir.fenrivio.app.presentation.growth.GrowthViewModel";
}
