/*
 * Holds the questions and koliats lists of a test result together.
 */
package ir.fenrivio.app.data.dto.result_test

data class ResultTestDto(
    val questions: List<QuestionResultTestDto>,
    val koliats: List<KoliatResultTestDto>,
)
