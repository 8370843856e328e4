/*
 * Wires login into Hilt with one API proxy from the shared Retrofit and one repository wrapping
 * it.
 */
package ir.fenrivio.app.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import ir.fenrivio.app.data.remote.LoginApi
import ir.fenrivio.app.data.repository.LoginRepositoryImpl
import ir.fenrivio.app.domain.repository.LoginRepository
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object LoginModule {

    @Provides
    @Singleton
    fun provideLoginApi(retrofit: Retrofit): LoginApi {
        // No token may be saved yet at login, in which case the auth interceptor sends the request
        // without an Authorization header.
        return retrofit.create(LoginApi::class.java)
    }

    @Provides
    @Singleton
    fun provideLoginRepository(api: LoginApi): LoginRepository {
        return LoginRepositoryImpl(api)
    }
}
