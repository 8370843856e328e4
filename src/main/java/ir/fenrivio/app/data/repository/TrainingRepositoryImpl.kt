/*
 * Fetches the list of trainings, and the items of one training by its id, from TrainingsApi, with
 * no caching or mapping in either call.
 */
package ir.fenrivio.app.data.repository

import ir.fenrivio.app.data.dto.training.TrainingsItemDto
import ir.fenrivio.app.data.dto.training.TrainingsListDto
import ir.fenrivio.app.data.remote.TrainingsApi
import ir.fenrivio.app.domain.repository.TrainingRepository

import javax.inject.Inject

class TrainingRepositoryImpl @Inject constructor(
    private val api: TrainingsApi
) : TrainingRepository {
    
    override suspend fun getTrainingsList(): TrainingsListDto {
        return api.getTrainingsList()
    }

    override suspend fun getTrainingsItems(idTraining: Int): TrainingsItemDto {
        return api.getTrainingsItems(idTraining)
    }
}
