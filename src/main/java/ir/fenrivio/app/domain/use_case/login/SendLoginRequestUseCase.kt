/*
 * Wraps a login call in a cold Flow that emits Loading, then one Success or Error, and runs the
 * request again on each collection. The reply's message text decides the outcome. Only "success"
 * succeeds, two known credential errors map to fixed local messages, and any other text becomes
 * the error message. HTTP and I/O exceptions become Error emissions instead of escaping the flow.
 */
package ir.fenrivio.app.domain.use_case.login

import ir.fenrivio.app.constants.Resource
import ir.fenrivio.app.domain.model.login.LoginRequest
import ir.fenrivio.app.domain.model.login.LoginResponse
import ir.fenrivio.app.domain.repository.LoginRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class SendLoginRequestUseCase @Inject constructor(
    private val repository: LoginRepository
) {
    operator fun invoke(loginRequest: LoginRequest): Flow<Resource<LoginResponse>> = flow {
        try {
            emit(Resource.Loading())
            val loginResponse = repository.login(loginRequest)

            // Matching is exact and case-sensitive, so a reply of "Success" falls to else and is
            // emitted as an Error whose text is "Success".
            when (loginResponse.message) {
                "success" -> emit(Resource.Success(loginResponse))
                "Error: User not found or invalid credentials." -> emit(Resource.Error("نام کاربری یا رمز عبور صحیح نمی باشد"))
                "Error: Invalid credentials." -> emit(Resource.Error("رمز عبور صحیح نمی باشد"))
                else -> emit(Resource.Error(loginResponse.message))
            }
        } catch (e: HttpException) {
            // localizedMessage can be null, so the elvis supplies a fixed fallback text.
            emit(Resource.Error(message = e.localizedMessage ?: "خطایی وجود دارد!"))
        } catch (e: IOException) {
            emit(Resource.Error("دسترسی به سرور امکان پذیر نیست. اتصال اینترنت خود را بررسی کنید"))
        }
    }
}
