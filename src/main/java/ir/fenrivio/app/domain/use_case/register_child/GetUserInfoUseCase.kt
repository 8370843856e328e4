/*
 * Wraps a repository lookup by national code in a cold Flow. Each collection emits Loading, then
 * either Success with the mapped RegisterChildData or an Error.
 */
package ir.fenrivio.app.domain.use_case.register_child

import ir.fenrivio.app.constants.Resource
import ir.fenrivio.app.data.dto.result.toRegisterChildData
import ir.fenrivio.app.domain.model.register_child.RegisterChildData
import ir.fenrivio.app.domain.repository.RegisterChildRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class GetUserInfoUseCase @Inject constructor(
    private val repository: RegisterChildRepository
) {
    /**
     * Nothing runs until the flow is collected, and every new collection repeats the repository
     * request.
     */
    operator fun invoke(nationalCode: String): Flow<Resource<RegisterChildData>> = flow {
        try {
            emit(Resource.Loading())
            val result = repository.getUserInfo(nationalCode)
            // The raw repository result is converted to the domain model here, so callers never
            // see the data-layer type.
            val registerChildData = result.toRegisterChildData()
            emit(Resource.Success(registerChildData))
        } catch (e: HttpException) {
            // An HTTP error response becomes an Error with the exception's localized message, or
            // with a fixed fallback text when that message is null.
            emit(Resource.Error(message = e.localizedMessage ?: "\u062e\u0638\u0627\u06cc\u06cc \u0648\u062c\u0648\u062f \u062f\u0627\u0631\u062f!"))
        } catch (e: IOException) {
            // Network and I/O failures get a fixed message. Exceptions of any other type are not
            // caught and reach the collector.
            emit(Resource.Error("\u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0633\u0631\u0648\u0631 \u0627\u0645\u06a9\u0627\u0646 \u067e\u0630\u06cc\u0631 \u0646\u06cc\u0633\u062a. \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f"))
        }

    }
}
