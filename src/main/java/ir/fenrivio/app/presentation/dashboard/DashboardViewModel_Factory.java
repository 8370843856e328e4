/*
 * Creates DashboardViewModel instances for Dagger. get() resolves DashboardUseCases and
 * SharedPreferences from the two held providers and passes both to newInstance, which calls the
 * constructor with the same argument order. Factories come only from create, because the
 * constructor is private.
 */
package ir.fenrivio.app.presentation.dashboard;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ir.fenrivio.app.domain.use_case.dashboard.DashboardUseCases;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private final Provider<DashboardUseCases> dashboardUseCasesProvider;

  private final Provider<SharedPreferences> sprefProvider;

  private DashboardViewModel_Factory(Provider<DashboardUseCases> dashboardUseCasesProvider,
      Provider<SharedPreferences> sprefProvider) {
    this.dashboardUseCasesProvider = dashboardUseCasesProvider;
    this.sprefProvider = sprefProvider;
  }

  @Override
  public DashboardViewModel get() {
    // The use cases are resolved before the preferences. Both providers are queried on every call,
    // so each get() yields a new view model.
    return newInstance(dashboardUseCasesProvider.get(), sprefProvider.get());
  }

  public static DashboardViewModel_Factory create(
      Provider<DashboardUseCases> dashboardUseCasesProvider,
      Provider<SharedPreferences> sprefProvider) {
    return new DashboardViewModel_Factory(dashboardUseCasesProvider, sprefProvider);
  }

  public static DashboardViewModel newInstance(DashboardUseCases dashboardUseCases,
      SharedPreferences spref) {
    return new DashboardViewModel(dashboardUseCases, spref);
  }
}
