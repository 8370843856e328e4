/*
 * Holds one training item as received: its id, its training's id and an image link.
 */
package ir.fenrivio.app.data.dto.training

data class ItemDto(
    val id: String,
    val id_training: String,
    val image_link: String
)
