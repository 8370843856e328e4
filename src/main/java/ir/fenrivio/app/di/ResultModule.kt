/*
 * Registers the result API and repository with the singleton component; the API is a Retrofit
 * proxy over the shared client, and the repository is what consumers of ResultRepository receive.
 */
package ir.fenrivio.app.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import ir.fenrivio.app.data.remote.ResultAPI
import ir.fenrivio.app.data.repository.ResultRepositoryImpl
import ir.fenrivio.app.domain.repository.ResultRepository
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object ResultModule {

    @Provides
    @Singleton
    fun provideResultApi(retrofit: Retrofit): ResultAPI {
        // Retrofit reads the interface's annotations to build each call.
        return retrofit.create(ResultAPI::class.java)
    }

    /**
     * Supplies the repository, built on the API above.
     */
    @Provides
    @Singleton
    fun provideResultRepository(api: ResultAPI): ResultRepository {
        return ResultRepositoryImpl(api)
    }
}
