/*
 * Ties one image link to a training through its training id.
 */
package ir.fenrivio.app.domain.model.trainig

data class Item(
    val id: String,
    val id_training: String,
    val image_link: String
)
