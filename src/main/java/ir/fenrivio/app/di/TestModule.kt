/*
 * Provides the test API and repository app-wide; the API is created from the shared Retrofit and
 * passed into the repository.
 */
package ir.fenrivio.app.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import ir.fenrivio.app.data.remote.TestAPI
import ir.fenrivio.app.data.repository.TestRepositoryImpl
import ir.fenrivio.app.domain.repository.TestRepository
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object TestModule {

    @Provides
    @Singleton
    fun provideTestApi(retrofit: Retrofit): TestAPI {
        // One proxy serves all test calls under the configured base URL.
        return retrofit.create(TestAPI::class.java)
    }

    @Provides
    @Singleton
    fun provideTestRepository(api: TestAPI): TestRepository {
        return TestRepositoryImpl(api)
    }
}
