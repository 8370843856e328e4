/*
 * Sends edited growth measurements for one record, picked by national code and id, and reports
 * progress as a cold Flow of Resource: Loading, then Success or Error. HTTP failures become Error
 * with the exception's message, and I/O failures become Error with a fixed connectivity message.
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

class UpdateGrowthDataUseCase @Inject constructor(
    private val repository: GrowthRepository
) {
   operator fun invoke(
        nationalCode:String,
        id: Int,
        height: Float,
        weight: Float,
        headCircumference: Float,
        bmi: Float
    ):Flow<Resource<MessageReceived>> = flow {
        try {
            emit(Resource.Loading())
            val message = repository.updateGrowthData(
                nationalCode, id, height, weight, headCircumference, bmi
            )
            // Any reply other than SUCCESS still emits Success, but with a fixed message in place
            // of the server's.
            if (message.message=="SUCCESS")
                emit(Resource.Success(message))
            else emit(Resource.Success(MessageReceived("خطایی وجود دارد!")))
        } catch (e: HttpException) {
            emit(Resource.Error(e.localizedMessage ?: "خطایی وجود دارد!"))
        }
        catch (e: IOException){
            emit(Resource.Error("دسترسی به سرور امکان پذیر نیست. اتصال اینترنت خود را بررسی کنید"))
        }
   }
}
