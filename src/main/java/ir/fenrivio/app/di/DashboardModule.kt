/*
 * Binds the dashboard API and repository into the app-wide component, building the API on the
 * Retrofit from NetworkModule so dashboard calls share its base URL, token header and logging.
 */
package ir.fenrivio.app.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import ir.fenrivio.app.data.remote.DashboardApi
import ir.fenrivio.app.data.repository.DashboardRepositoryImpl
import ir.fenrivio.app.domain.repository.DashboardRepository
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object DashboardModule {

    @Provides
    @Singleton
    fun provideDashboardApi(retrofit: Retrofit): DashboardApi {
        // Retrofit builds the interface's implementation at run time, and one instance serves
        // every injection point.
        return retrofit.create(DashboardApi::class.java)
    }

    /**
     * The application context, not an activity's, since the repository lives as long as the app.
     */
    @Provides
    @Singleton
    fun provideDashboardRepository(
        @ApplicationContext context: Context,
        api: DashboardApi
    ): DashboardRepository {
        return DashboardRepositoryImpl(context, api)
    }
}
