/*
 * A raw question result as received, with snake_case names and gozine still a string.
 */
package ir.fenrivio.app.data.dto.result_test

data class QuestionResultTestDto(
    val attention: String,
    val gozine: String,
    val id: String,
    val id_group: Int,
    val id_test: String,
    val photo_link: String,
    val question_text: String
)
