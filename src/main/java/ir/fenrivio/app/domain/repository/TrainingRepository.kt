/*
 * Declares suspending fetches for the training list and for one training's items by numeric id.
 */
package ir.fenrivio.app.domain.repository

import ir.fenrivio.app.data.dto.training.TrainingsItemDto
import ir.fenrivio.app.data.dto.training.TrainingsListDto

interface TrainingRepository {

    suspend fun getTrainingsList(): TrainingsListDto

    suspend fun getTrainingsItems(idTraining: Int): TrainingsItemDto
}
