/*
 * Maps a TrainingsItemDto to the domain TrainingsItem, keeping the message and converting each
 * ItemDto with toItem in list order.
 */
package ir.fenrivio.app.data.dto.training

import ir.fenrivio.app.domain.model.trainig.TrainingsItem

fun TrainingsItemDto.toTrainingsItem(): TrainingsItem {
    return TrainingsItem(
        message,
        items.map { it.toItem() }
    )
}
