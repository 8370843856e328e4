/*
 * Pairs a response message with the image items of one training.
 */
package ir.fenrivio.app.domain.model.trainig

data class TrainingsItem (
    val message:String,
    val items:List<Item>,
)
