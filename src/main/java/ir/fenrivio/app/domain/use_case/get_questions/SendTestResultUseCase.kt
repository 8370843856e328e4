/*
 * Submits a test result through the repository as a flow that emits Loading, then Success or
 * Error, repeating the call on each collection.
 */
package ir.fenrivio.app.domain.use_case.get_questions

import ir.fenrivio.app.constants.Resource
import ir.fenrivio.app.data.dto.MessageReceived
import ir.fenrivio.app.domain.model.test.SendTestResult
import ir.fenrivio.app.domain.repository.TestRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class SendTestResultUseCase
@Inject
constructor(
    private val repository: TestRepository
){
    operator fun invoke(result: SendTestResult): Flow<Resource<MessageReceived>> = flow {
        try {
            emit(Resource.Loading())
            val message = repository.sendTestResult(result)
            // Only the exact reply "SUCCESS" passes through unchanged; any other reply still emits
            // Success, but with a fixed error text, so collectors must check the message, not just
            // the state.
            if (message.message == "SUCCESS") {
                emit(Resource.Success(message))
            }else {
                emit(Resource.Success(MessageReceived("خطایی وجود دارد!")))
            }
        } catch (e: HttpException) {
            emit(Resource.Error(e.localizedMessage ?: "خظایی وجود دارد!"))
        } catch (e: IOException) {
            emit(Resource.Error("دسترسی به سرور امکان پذیر نیست. اتصال اینترنت خود را بررسی کنید"))
        }
    }
}
