/*
 * Holds a group id and two scores, all kept as strings.
 */
package ir.fenrivio.app.data.dto.result

data class GroupScoreDto(
    val id_group: String,
    val score_erja: String,
    val score_payesh: String
)
