/*
 * Pairs a test's mapped question results with its mapped koliat answers.
 */
package ir.fenrivio.app.data.dto.result_test

data class ResultTest(
    val questions: List<QuestionResultTest>,
    val koliats: List<KoliatResultTest>,
)
