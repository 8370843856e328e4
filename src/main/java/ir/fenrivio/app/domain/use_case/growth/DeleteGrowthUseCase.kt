/*
 * Wraps the repository's delete call in a cold flow that emits Loading, then one Success or Error,
 * turning network failures into messages for the collector.
 */
package ir.fenrivio.app.domain.use_case.growth

import ir.fenrivio.app.constants.Resource
import ir.fenrivio.app.data.dto.MessageReceived
import ir.fenrivio.app.domain.repository.GrowthRepository

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.HttpException

class DeleteGrowthUseCase @Inject constructor(
    private val repository: GrowthRepository
) {
    /**
     * Nothing runs until collected, and each collection sends the delete request again.
     */
    operator fun invoke(id: Int): Flow<Resource<MessageReceived>> = flow {
        try {
            emit(Resource.Loading())
            val message = repository.deleteGrowthData(id)
            // Only this exact reply text passes through unchanged; any other reply is still
            // emitted as Success, but with a generic Persian error text in its place.
            if (message.message == "Measurement deleted successfully.") {
                emit(Resource.Success(message))
            } else {
                emit(Resource.Success(MessageReceived(message = "خطایی وجود دارد!")))
            }
        } catch (e: HttpException) {
            emit(Resource.Error(message = e.localizedMessage ?: "خطایی وجود دارد!"))
        } catch (e: IOException) {
            emit(Resource.Error(message = "دسترسی به سرور امکان پذیر نیست. اتصال اینترنت خود را بررسی کنید"))
        }
    }
}
