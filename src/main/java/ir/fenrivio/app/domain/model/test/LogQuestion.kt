/*
 * Logs one question response for a test run; like LogKoliat but without a free-text answer.
 */
package ir.fenrivio.app.domain.model.test

data class LogQuestion(
    val id_test: Int,
    val id_question: Int,
    val gozine: Int?,
    val test_start_time: Long,
)
