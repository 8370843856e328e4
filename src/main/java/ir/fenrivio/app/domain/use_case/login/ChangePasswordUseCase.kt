/*
 * Wraps a password-change call to LoginRepository in a cold Flow that runs only when collected and
 * emits Loading first, then one Success or Error. The server's message text decides the outcome,
 * and HTTP and I/O exceptions are caught and emitted as Error.
 */
package ir.fenrivio.app.domain.use_case.login

import ir.fenrivio.app.constants.Resource
import ir.fenrivio.app.domain.model.change_password.ChangePasswordRequest
import ir.fenrivio.app.domain.model.change_password.ChangePasswordResponse
import ir.fenrivio.app.domain.repository.LoginRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import java.io.IOException
import javax.inject.Inject

class ChangePasswordUseCase @Inject constructor(
    private val repository: LoginRepository
) {
    operator fun invoke(
        changePasswordRequest: ChangePasswordRequest,
    ): Flow<Resource<ChangePasswordResponse>> = flow {
       try {
           emit(Resource.Loading())
           val result = repository.changePassword(
               changePasswordRequest = changePasswordRequest
           )
           // Only the exact text "success" counts as success; two known credential errors map to
           // fixed Persian messages, and any other text passes through unchanged as the error.
           if (result.message == "success") {
               emit(Resource.Success(result))
           } else if (result.message == "Error: User not found or invalid credentials."){
               emit(Resource.Error("نام کاربری یا رمز عبور صحیح نمی باشد"))
           } else if(result.message == "Error: Invalid credentials.") {
               emit(Resource.Error("رمز عبور صحیح نمی باشد"))
           } else {
               emit(Resource.Error(result.message))
           }
       } catch (e: HttpException) {
           // If localizedMessage is null, a fixed fallback message is emitted instead.
           emit(Resource.Error(e.localizedMessage ?: "خطایی وجود دارد!"))
       } catch (e: IOException) {
           emit(Resource.Error("دسترسی به سرور امکان پذیر نیست. اتصال اینترنت خود را بررسی کنید"))
       }
    }
}
