package ir.fenrivio.app.data.dto.training

/**
 * Field names match the JSON keys of one training in the list.
 */
data class TrainingDto(
    val id: Int,
    val title: String
)
