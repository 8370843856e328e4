/*
 * Fetches one training's items from the repository as a cold flow of Resource states: Loading
 * comes first, then one Success or one Error.
 */
package ir.fenrivio.app.domain.use_case.training

import ir.fenrivio.app.constants.Resource
import ir.fenrivio.app.data.dto.training.toTrainingsItem
import ir.fenrivio.app.domain.model.trainig.TrainingsItem
import ir.fenrivio.app.domain.repository.TrainingRepository

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.HttpException

class GetTrainingsItemsUseCase @Inject constructor(
    private val repository: TrainingRepository
) {

    /**
     * Nothing runs until the flow is collected, and each collection fetches again.
     */
    operator fun invoke(idTraining: Int): Flow<Resource<TrainingsItem>> = flow {
        try {
            emit(Resource.Loading())

            val trainingsItem = repository.getTrainingsItems(idTraining).toTrainingsItem()
            // An empty item list is reported as an Error with a fixed message, not as an empty
            // Success.
            if (trainingsItem.items.isNotEmpty())
                emit(Resource.Success(data = trainingsItem))
            else
                emit(Resource.Error(message = "آیتمی پیدا نشد!"))

        } catch (e: HttpException) {
            // HTTP failures use the exception's message or a fixed fallback, and IOExceptions get
            // a fixed connectivity message; other exceptions reach the collector.
            emit(Resource.Error(message = e.localizedMessage ?: "خطایی وجود دارد!"))
        } catch (e: IOException) {
            emit(Resource.Error(message = "دسترسی به سرور امکان پذیر نیست. اتصال اینترنت خود را بررسی کنید"))
        }
    }
}
