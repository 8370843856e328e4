package ir.fenrivio.app.domain.model.trainig

/**
 * One entry of the training list; id is what the items call takes as id_training.
 */
data class Training(
    val id: Int,
    val title: String
)
