/*
 * Converts a TrainingDto into the domain Training by passing its id and title positionally.
 */
package ir.fenrivio.app.data.dto.training

import ir.fenrivio.app.domain.model.trainig.Training

fun TrainingDto.toTraining(): Training {
    return Training(
        id,
        title
    )
}
