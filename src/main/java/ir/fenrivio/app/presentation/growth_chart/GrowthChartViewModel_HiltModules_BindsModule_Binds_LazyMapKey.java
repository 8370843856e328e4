/*
 * Holds the class-name string that serves as BindsModule's lazy map key for GrowthChartViewModel.
 */
package ir.fenrivio.app.presentation.growth_chart;

public final class GrowthChartViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static GrowthChartViewModel keepFieldType;

  public static String lazyClassKeyName =
      "ir.fenrivio.app.presentation.growth_chart.GrowthChartViewModel";
}
