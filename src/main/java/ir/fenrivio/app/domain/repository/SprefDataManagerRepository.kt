/*
 * Declares storage for the logged-in user's name, LoginResponse and token, with separate calls to
 * clear the token or all data.
 */
package ir.fenrivio.app.domain.repository

import ir.fenrivio.app.domain.model.login.LoginResponse

interface SprefDataManagerRepository {
    /**
     * Saves the username together with the whole LoginResponse in one call.
     */
    fun saveData(username: String, data: LoginResponse)
    fun getUserData():LoginResponse?
    fun getUsername():String?
    fun getToken():String?
    fun updateToken(newToken: String)
    fun clearToken()
    fun clearAllData()
}
