/*
 * Wraps a test's question and koliat lists as one deserialized response body.
 */
package ir.fenrivio.app.data.dto.test

data class QuestionsDto(val questions: List<QuestionDto>, val koliats: List<KoliatDto>)
