/*
 * Supplies the main-menu API and its repository as singletons; since the repository needs the API,
 * Dagger builds the API first.
 */
package ir.fenrivio.app.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import ir.fenrivio.app.data.remote.MainMenuApi
import ir.fenrivio.app.data.repository.MainMenuRepositoryImpl
import ir.fenrivio.app.domain.repository.MainMenuRepository
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object MainMenuModule {

    @Provides
    @Singleton
    fun provideMainMenuApi(retrofit: Retrofit): MainMenuApi {
        // Shares the OkHttpClient, so menu calls get the same logging and token header.
        return retrofit.create(MainMenuApi::class.java)
    }

    @Provides
    @Singleton
    fun provideMainMenuRepository(api: MainMenuApi): MainMenuRepository {
        return MainMenuRepositoryImpl(api)
    }
}
