/*
 * Binds the training-list API and repository as singletons, so every screen that injects
 * TrainingRepository shares one instance over one API proxy.
 */
package ir.fenrivio.app.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import ir.fenrivio.app.data.remote.TrainingsApi
import ir.fenrivio.app.data.repository.TrainingRepositoryImpl
import ir.fenrivio.app.domain.repository.TrainingRepository
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object TrainingModule {

    @Provides
    @Singleton
    fun provideTrainingApi(retrofit: Retrofit): TrainingsApi {
        // Built on the shared Retrofit, so paths resolve against the base_url setting.
        return retrofit.create(TrainingsApi::class.java)
    }

    @Provides
    @Singleton
    fun provideTrainingRepository(api: TrainingsApi): TrainingRepository {
        return TrainingRepositoryImpl(api)
    }
}
