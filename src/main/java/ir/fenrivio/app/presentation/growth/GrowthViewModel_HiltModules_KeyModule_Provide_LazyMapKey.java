/*
 * Holds the class name string for the key-set entry, along with a field typed to GrowthViewModel.
 */
package ir.fenrivio.app.presentation.growth;

public final class GrowthViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static GrowthViewModel keepFieldType;
  public static String lazyClassKeyName = "ir.fenrivio.app.presentation.growth.GrowthViewModel";
}
