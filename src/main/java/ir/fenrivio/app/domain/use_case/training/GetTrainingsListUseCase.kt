/*
 * Turns one repository fetch of the trainings list into a cold Flow of Resource states: Loading
 * first, then Success for a non-empty list, or Error for an empty list, HTTP error or I/O failure.
 */
package ir.fenrivio.app.domain.use_case.training

import ir.fenrivio.app.constants.Resource
import ir.fenrivio.app.data.dto.training.toTrainingsList
import ir.fenrivio.app.domain.model.trainig.TrainingsList
import ir.fenrivio.app.domain.repository.TrainingRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class GetTrainingsListUseCase @Inject constructor(private val repository: TrainingRepository) {
    operator fun invoke(): Flow<Resource<TrainingsList>> = flow {
        try {
            emit(Resource.Loading())
            // Maps the repository DTO to the domain TrainingsList before checking emptiness.
            val response = repository.getTrainingsList().toTrainingsList()
            if (response.trainings.isNotEmpty())
                emit(Resource.Success(response))
            else
                emit(Resource.Error(message = "هیچ آموزشی پیدا نشد"))
        } catch (e: HttpException) {
            // Uses a fixed message when the exception carries no localized message.
            emit(Resource.Error(message = e.localizedMessage ?: "خظایی وجود دارد!"))
        } catch (e: IOException) {
            emit(Resource.Error("دسترسی به سرور امکان پذیر نیست. اتصال اینترنت خود را بررسی کنید"))
        }
    }
}
