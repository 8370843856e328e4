/*
 * Makes the child-registration API and repository available app-wide, one instance each, with the
 * repository depending on the API.
 */
package ir.fenrivio.app.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import ir.fenrivio.app.data.remote.RegisterChildApi
import ir.fenrivio.app.data.repository.RegisterChildRepositoryImpl
import ir.fenrivio.app.domain.repository.RegisterChildRepository
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object RegisterChildModule {

    @Provides
    @Singleton
    fun provideRegisterChildApi(retrofit: Retrofit): RegisterChildApi {
        // Requests go through the shared client, so registering a child sends the saved token as a
        // Bearer header when one is stored.
        return retrofit.create(RegisterChildApi::class.java)
    }

    @Provides
    @Singleton
    fun provideRegisterChildRepository(api: RegisterChildApi): RegisterChildRepository {
        return RegisterChildRepositoryImpl(api)
    }
}
