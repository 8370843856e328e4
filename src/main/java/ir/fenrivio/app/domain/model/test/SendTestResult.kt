/*
 * Collects one test submission: user identity, test id, five group scores, start time, and the
 * logs for questions and koliat items. A test_start_time field also appears in every LogQuestion
 * and LogKoliat entry.
 */
package ir.fenrivio.app.domain.model.test

data class SendTestResult(
    val username: String,
    val national_code_user: String,
    val id_test: Int,
    val score_group_ertebatat: Int ,
    val score_group_dorosht: Int ,
    val score_group_zarif: Int ,
    val score_group_masale: Int ,
    val score_group_shakhsi: Int ,
    val test_start_time: Long ,
    val logQuestion: List<LogQuestion>,
    val logKoliat: List<LogKoliat>,
)
