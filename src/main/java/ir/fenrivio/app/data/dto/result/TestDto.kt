/*
 * Holds one test record (identifiers, name, start time and five group scores, all strings) plus a
 * GroupScoreDto list.
 */
package ir.fenrivio.app.data.dto.result

data class TestDto(
    val group_scores: List<GroupScoreDto>,
    val id: String,
    val id_test: String,
    val score_group_dorosht: String,
    val score_group_ertebatat: String,
    val score_group_masale: String,
    val score_group_shakhsi: String,
    val score_group_zarif: String,
    val test_name: String,
    val test_start_time: String
)
