/*
 * Pairs a group id with two scores, both stored as strings.
 */
package ir.fenrivio.app.domain.model.result

data class GroupScore(
    val id_group: String,
    val score_erja: String,
    val score_payesh: String
)
