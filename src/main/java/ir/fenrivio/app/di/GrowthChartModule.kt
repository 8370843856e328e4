/*
 * Gives the growth-chart screens their API and repository as app-wide singletons, both resting on
 * the shared Retrofit client.
 */
package ir.fenrivio.app.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import ir.fenrivio.app.data.remote.GrowthChartApi
import ir.fenrivio.app.data.repository.GrowthChartRepositoryImpl
import ir.fenrivio.app.domain.repository.GrowthChartRepository
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object GrowthChartModule {

    @Provides
    @Singleton
    fun provideGrowthChartApi(retrofit: Retrofit): GrowthChartApi {
        // Retrofit implements the interface's calls under the base URL and the client interceptors
        // set up in NetworkModule.
        return retrofit.create(GrowthChartApi::class.java)
    }

    @Provides
    @Singleton
    fun provideGrowthChartRepository(api: GrowthChartApi): GrowthChartRepository {
        return GrowthChartRepositoryImpl(api)
    }
}
