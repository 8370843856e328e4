/*
 * Delegates sign-in and password change to LoginApi and returns the server's response objects
 * unchanged. Nothing is stored here, but SprefDataManagerRepositoryImpl.saveData accepts the
 * LoginResponse that login returns.
 */
package ir.fenrivio.app.data.repository

import ir.fenrivio.app.data.remote.LoginApi
import ir.fenrivio.app.domain.model.change_password.ChangePasswordRequest
import ir.fenrivio.app.domain.model.change_password.ChangePasswordResponse
import ir.fenrivio.app.domain.model.login.LoginRequest
import ir.fenrivio.app.domain.model.login.LoginResponse
import ir.fenrivio.app.domain.repository.LoginRepository

import javax.inject.Inject

class LoginRepositoryImpl @Inject constructor(
    private val api: LoginApi
) : LoginRepository {

    /**
     * There is no try/catch, so any exception from the API call propagates to the caller.
     */
    override suspend fun login(loginRequest: LoginRequest): LoginResponse {
        return api.login(loginRequest)
    }

    override suspend fun changePassword(changePasswordRequest: ChangePasswordRequest):
            ChangePasswordResponse {
        return api.changePassword(changePasswordRequest)
    }

}
