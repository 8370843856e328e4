/*
 * Supplies the DashboardRepository interface to the Dagger graph by delegating to DashboardModule
 * rather than calling a constructor. get asks the context provider first and the api provider
 * second, since Java evaluates arguments left to right, then passes both to
 * provideDashboardRepository. That static method calls the module's shared INSTANCE and runs the
 * result through Preconditions.checkNotNullFromProvides. A null from the module therefore fails at
 * once with a NullPointerException instead of being injected.
 */
package ir.fenrivio.app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ir.fenrivio.app.data.remote.DashboardApi;
import ir.fenrivio.app.domain.repository.DashboardRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DashboardModule_ProvideDashboardRepositoryFactory implements Factory<DashboardRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<DashboardApi> apiProvider;

  private DashboardModule_ProvideDashboardRepositoryFactory(Provider<Context> contextProvider,
      Provider<DashboardApi> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public DashboardRepository get() {
    return provideDashboardRepository(contextProvider.get(), apiProvider.get());
  }

  public static DashboardModule_ProvideDashboardRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DashboardApi> apiProvider) {
    return new DashboardModule_ProvideDashboardRepositoryFactory(contextProvider, apiProvider);
  }

  public static DashboardRepository provideDashboardRepository(Context context, DashboardApi api) {
    return Preconditions.checkNotNullFromProvides(DashboardModule.INSTANCE.provideDashboardRepository(context, api));
  }
}
