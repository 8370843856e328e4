/*
 * Response wrapper that pairs a server message with the list of items for one training.
 */
package ir.fenrivio.app.data.dto.training

data class TrainingsItemDto(
    val message: String,
    val items: List<ItemDto>
)
