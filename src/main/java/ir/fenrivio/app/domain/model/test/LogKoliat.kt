/*
 * Logs one koliat response for a test run; gozine is a nullable Int here, not a GozineKoliat.
 */
package ir.fenrivio.app.domain.model.test

data class LogKoliat(
    val id_test: Int,
    val id_koliat_question: Int,
    val gozine: Int?,
    val user_answer: String?,
    val test_start_time: Long,
)
