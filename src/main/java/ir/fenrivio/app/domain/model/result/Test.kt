/*
 * Describes one test: its per-group scores, five summary scores, name and start time, all held as
 * strings.
 */
package ir.fenrivio.app.domain.model.result

data class Test(
    val group_scores: List<GroupScore>,
    val id: String,
    val id_test: String,
    val score_group_dorosht: String,
    val score_group_ertebatat: String,
    val score_group_masale: String,
    val score_group_shakhsi: String,
    val score_group_zarif: String,
    val test_name: String,
    val test_start_time: String,
    val scoresWithColor: List<ScoreWithColor> = emptyList()
)
