/*
 * Maps a TrainingsListDto to the domain TrainingsList, keeping the message and converting each
 * TrainingDto with toTraining; an empty list stays empty.
 */
package ir.fenrivio.app.data.dto.training

import ir.fenrivio.app.domain.model.trainig.TrainingsList

fun TrainingsListDto.toTrainingsList(): TrainingsList {
    return TrainingsList(
        message,
        trainings.map { it.toTraining() }
    )
}
