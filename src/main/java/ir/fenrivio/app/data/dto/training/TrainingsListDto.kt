/*
 * Response wrapper that pairs a server message with the list of trainings.
 */
package ir.fenrivio.app.data.dto.training

data class TrainingsListDto(
    val message: String,
    val trainings: List<TrainingDto>
)
