/*
 * Submits a RegisterChildData to the repository as a cold Flow. Each collection emits Loading,
 * then either Success with the returned MessageReceived or an Error. It uses the same Loading,
 * Success and Error pattern as the user-info lookup.
 */
package ir.fenrivio.app.domain.use_case.register_child

import ir.fenrivio.app.constants.Resource
import ir.fenrivio.app.data.dto.MessageReceived
import ir.fenrivio.app.domain.model.register_child.RegisterChildData
import ir.fenrivio.app.domain.repository.RegisterChildRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class SendRegisterDataUseCase @Inject constructor(
    private val repository: RegisterChildRepository
) {
    /**
     * Each collection sends the data again, so collecting twice submits the registration twice.
     */
    operator fun invoke(registerChildData: RegisterChildData): Flow<Resource<MessageReceived>> =
        flow {
            try {
                emit(Resource.Loading())
                // The message is passed on unchanged, with no mapping step.
                val message = repository.registerChild(registerChildData)
                emit(Resource.Success(message))
            } catch (e: HttpException) {
                // Its fallback text is used only when the HTTP exception has no localized message.
                emit(Resource.Error(message = e.localizedMessage ?: "\u062e\u0637\u0627\u06cc\u06cc \u0648\u062c\u0648\u062f \u062f\u0627\u0631\u062f!"))
            } catch (e: IOException) {
                // Only HttpException and IOException become Error values. Any other exception
                // propagates out of the flow.
                emit(Resource.Error("\u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0633\u0631\u0648\u0631 \u0627\u0645\u06a9\u0627\u0646 \u067e\u0630\u06cc\u0631 \u0646\u06cc\u0633\u062a. \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f"))
            }

        }
}
