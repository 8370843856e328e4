/*
 * Supplies GrowthChartViewModel instances to Dagger. The factory keeps one provider per
 * constructor argument. Each get() asks both providers for a value and hands the values to
 * newInstance, which calls the constructor. A factory can only be obtained through create(),
 * because the constructor is private.
 */
package ir.fenrivio.app.presentation.growth_chart;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ir.fenrivio.app.domain.use_case.growth_chart.GrowthChartUseCases;

public final class GrowthChartViewModel_Factory implements Factory<GrowthChartViewModel> {
  private final Provider<GrowthChartUseCases> growthUseCasesProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private GrowthChartViewModel_Factory(Provider<GrowthChartUseCases> growthUseCasesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.growthUseCasesProvider = growthUseCasesProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public GrowthChartViewModel get() {
    // The use-case provider is asked first and the saved-state provider second, in constructor
    // parameter order. Each call returns a new view model, since newInstance always uses new.
    return newInstance(growthUseCasesProvider.get(), savedStateHandleProvider.get());
  }

  public static GrowthChartViewModel_Factory create(
      Provider<GrowthChartUseCases> growthUseCasesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new GrowthChartViewModel_Factory(growthUseCasesProvider, savedStateHandleProvider);
  }

  /**
   * Static so that callers holding ready-made arguments can build the view model without any
   * providers.
   */
  public static GrowthChartViewModel newInstance(GrowthChartUseCases growthUseCases,
      SavedStateHandle savedStateHandle) {
    return new GrowthChartViewModel(growthUseCases, savedStateHandle);
  }
}
