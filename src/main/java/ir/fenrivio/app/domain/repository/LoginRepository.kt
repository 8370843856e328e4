/*
 * Declares suspending login and password change calls, each taking a request model and returning
 * its matching response model.
 */
package ir.fenrivio.app.domain.repository

import ir.fenrivio.app.domain.model.change_password.ChangePasswordRequest
import ir.fenrivio.app.domain.model.change_password.ChangePasswordResponse
import ir.fenrivio.app.domain.model.login.LoginRequest
import ir.fenrivio.app.domain.model.login.LoginResponse

interface LoginRepository {

    suspend fun login(loginRequest:LoginRequest): LoginResponse

    suspend fun changePassword(changePasswordRequest: ChangePasswordRequest): ChangePasswordResponse

}
