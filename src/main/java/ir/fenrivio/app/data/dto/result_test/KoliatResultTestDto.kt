/*
 * A raw koliat answer as received, where gozine is still a string and user_answer may be null.
 */
package ir.fenrivio.app.data.dto.result_test

data class KoliatResultTestDto(
    val gozine: String,
    val id: String,
    val id_group: String,
    val id_test: String,
    val question_text: String,
    val user_answer: String?
)
