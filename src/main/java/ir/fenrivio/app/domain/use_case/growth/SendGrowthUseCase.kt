/*
 * Submits one GrowthData record through the repository and reports progress as a cold Flow of
 * Resource values: Loading first, then Success or Error. Nothing is sent until the flow is
 * collected, and each collection sends again.
 */
package ir.fenrivio.app.domain.use_case.growth

import ir.fenrivio.app.constants.Resource
import ir.fenrivio.app.data.dto.MessageReceived
import ir.fenrivio.app.domain.model.growth.GrowthData
import ir.fenrivio.app.domain.repository.GrowthRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class SendGrowthUseCase @Inject constructor(
    private val repository: GrowthRepository
) {
    operator fun invoke(growthData : GrowthData) : Flow<Resource<MessageReceived>> = flow {
        try {
            emit(Resource.Loading())
            val message = repository.sendGrowthData(growthData)
            // Only the exact reply SUCCESS is passed through; any other reply still emits Success,
            // carrying a fixed local message instead.
            if (message.message=="SUCCESS")
                emit(Resource.Success(message))
            else emit(Resource.Success(MessageReceived("خطایی وجود دارد!")))
        } catch (e: HttpException) {
            emit(Resource.Error(e.localizedMessage ?: "خظایی وجود دارد!"))
        }
        catch (e: IOException){
            emit(Resource.Error("دسترسی به سرور امکان پذیر نیست. اتصال اینترنت خود را بررسی کنید"))
        }
    }
}
