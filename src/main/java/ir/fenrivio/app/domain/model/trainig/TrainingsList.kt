/*
 * Pairs a response message with a list of Training entries.
 */
package ir.fenrivio.app.domain.model.trainig

data class TrainingsList (
    val message:String,
    val trainings:List<Training> ,
)
