/*
 * Retrofit endpoints for login and password change. Each posts a request model as the JSON body
 * and returns its own response type. Both use domain models directly rather than DTOs.
 */
package ir.fenrivio.app.data.remote

import ir.fenrivio.app.domain.model.change_password.ChangePasswordRequest
import ir.fenrivio.app.domain.model.change_password.ChangePasswordResponse
import ir.fenrivio.app.domain.model.login.LoginRequest
import ir.fenrivio.app.domain.model.login.LoginResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface LoginApi {

    @POST("login/change_password.php")
    suspend fun changePassword(@Body changePasswordRequest: ChangePasswordRequest): ChangePasswordResponse

    @POST("login/login.php")
    suspend fun login(@Body loginRequest: LoginRequest): LoginResponse
}
