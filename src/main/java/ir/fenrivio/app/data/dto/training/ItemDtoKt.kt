/*
 * Converts an ItemDto into the domain Item by passing its three fields positionally, in
 * declaration order.
 */
package ir.fenrivio.app.data.dto.training

import ir.fenrivio.app.domain.model.trainig.Item

fun ItemDto.toItem(): Item {
    return Item(
        id,
        id_training,
        image_link
    )
}
