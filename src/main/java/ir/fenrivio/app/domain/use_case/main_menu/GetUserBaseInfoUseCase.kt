/*
 * Wraps one repository lookup of a user's base info by national code in a flow that emits Loading,
 * then a Success or an Error.
 */
package ir.fenrivio.app.domain.use_case.main_menu

import ir.fenrivio.app.constants.Resource
import ir.fenrivio.app.data.dto.main_menu.toUserBaseInfo
import ir.fenrivio.app.domain.model.main_menu.UserBaseInfo
import ir.fenrivio.app.domain.repository.MainMenuRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import java.io.IOException
import javax.inject.Inject

class GetUserBaseInfoUseCase @Inject constructor(
    private val repository: MainMenuRepository
) {

    /**
     * Nothing runs until the flow is collected, and each collection repeats the request.
     */
    operator fun invoke(nationalCode: String): Flow<Resource<UserBaseInfo>> = flow {
        val defaultExceptionMessage = "خطایی وجود دارد!"
        try {
            emit(Resource.Loading())
            val data =
                repository.getUserBaseInfo(nationalCode = nationalCode).toUserBaseInfo()

            // A non-blank fname means success; otherwise the exact not-found text maps to its own
            // message, any other message passes through, and a null message gets the default.
            if (!data.fname.isNullOrBlank()) {
                emit(Resource.Success(data = data))
            } else if (data.message == "Error: User not found.") {
                emit(Resource.Error(message = "چنین کاربری وجود ندارد."))
            } else {
                emit(
                    Resource.Error(
                        message = data.message ?: defaultExceptionMessage
                    )
                )
            }

        } catch (e: HttpException) {
            emit(
                Resource.Error(
                    message = e.localizedMessage ?: defaultExceptionMessage
                )
            )
        } catch (e: IOException) {
            // Only HTTP and I/O failures become Error values; other exceptions reach the
            // collector.
            emit(
                Resource.Error(
                    message = "دسترسی به سرور امکان پذیر نیست. اتصال اینترنت خود را بررسی کنید"
                )
            )
        }
    }
}
