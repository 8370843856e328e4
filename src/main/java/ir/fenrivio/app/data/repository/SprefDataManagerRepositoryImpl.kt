/*
 * Persists the login session in SharedPreferences under four keys: jwt_token, username, fname and
 * lname. saveData writes all four, and updateToken replaces only the token. getUserData rebuilds a
 * LoginResponse only when a token exists. clearToken removes those keys synchronously, while
 * clearAllData wipes the file with the default apply.
 */
package ir.fenrivio.app.data.repository

import android.annotation.SuppressLint
import android.content.SharedPreferences
import androidx.core.content.edit

import ir.fenrivio.app.domain.model.login.LoginResponse
import ir.fenrivio.app.domain.repository.SprefDataManagerRepository

class SprefDataManagerRepositoryImpl(
    private val prefs: SharedPreferences
) : SprefDataManagerRepository {

    override fun saveData(username: String, data: LoginResponse) {

        // The androidx edit extension applies asynchronously by default, and all four values land
        // together in one batch.
        prefs.edit {
            putString("jwt_token", data.token)
            putString("username", username)
            putString("fname", data.fname)
            putString("lname", data.lname)
        }
    }

    override fun updateToken(newToken: String) {

        prefs.edit {
            putString("jwt_token", newToken)
        }
    }

    override fun getToken(): String? {

        return prefs.getString("jwt_token", null)
    }

    @SuppressLint("UseKtx")
    override fun getUserData(): LoginResponse? {
        return try {
            // جمع‌آوری تمام اطلاعات از شیئی(SharedPreferences) به صورت یک آبجکت(LoginResponse)
            val token = prefs.getString("jwt_token",null) ?: return null
            LoginResponse(
                fname = prefs.getString("fname", "") ?: "",
                lname = prefs.getString("lname", "") ?: "",
                token = token
            )
        } catch (e: Exception) {
            null
        }
    }

    override fun getUsername(): String? {

        return prefs.getString("username", null)
    }

    @SuppressLint("UseKtx")
    override fun clearToken() {

        // commit = true blocks until the removal reaches disk, unlike the default apply used in
        // the other writers.
        prefs.edit(commit = true) {
            remove("jwt_token")
            remove("username")
            remove("fname")
            remove("lname")
        }


    }

    override fun clearAllData() {
        prefs.edit() { clear() }
    }

}
