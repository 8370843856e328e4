/*
 * Provides the growth API and the repository over it, each made once for the singleton component
 * and handed to everyone who injects them.
 */
package ir.fenrivio.app.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import ir.fenrivio.app.data.remote.GrowthApi
import ir.fenrivio.app.data.repository.GrowthRepositoryImpl
import ir.fenrivio.app.domain.repository.GrowthRepository
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object GrowthModule {

    @Provides
    @Singleton
    fun provideGrowthApi(retrofit: Retrofit): GrowthApi {
        // Built from the shared Retrofit, so these requests carry the saved token when one exists.
        return retrofit.create(GrowthApi::class.java)
    }

    @Provides
    @Singleton
    fun provideGrowthRepository(api: GrowthApi): GrowthRepository {
        return GrowthRepositoryImpl(api)
    }
}
