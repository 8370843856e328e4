/*
 * Dagger factory for KeyModule's boolean entry. get() forwards to provide(), which returns
 * KeyModule.provide(), and that is always true. create() returns one shared instance from a nested
 * holder class, which the JVM initialises on first access.
 */
package ir.fenrivio.app.presentation.growth_chart;

import dagger.internal.Factory;

public final class GrowthChartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GrowthChartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GrowthChartViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final GrowthChartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GrowthChartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
