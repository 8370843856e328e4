/*
 * Supplies the preferences file that holds the session and a data manager built on it, both kept
 * for the life of the singleton component.
 */
package ir.fenrivio.app.di

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import ir.fenrivio.app.data.repository.SprefDataManagerRepositoryImpl
import ir.fenrivio.app.domain.repository.SprefDataManagerRepository
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object SharedPreferencesModule {

    /**
     * One private file holds the session (jwt_token, username, fname, lname) for the whole app.
     */
    @Provides
    @Singleton
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences {
        // MODE_PRIVATE limits the file to this app, and Android hands back the same object for the
        // same name.
        return context.getSharedPreferences("fenrivio_prefs", Context.MODE_PRIVATE)
    }

    @Provides
    @Singleton
    fun provideTokenManager(prefs: SharedPreferences): SprefDataManagerRepository {
        // The auth interceptor reads jwt_token from this same object.
        return SprefDataManagerRepositoryImpl(prefs)
    }
}
