/*
 * Holds one test question as Gson reads it. @SerializedName links the snake_case JSON keys to the
 * properties, while id and attention are matched by their own names.
 */
package ir.fenrivio.app.data.dto.test

import com.google.gson.annotations.SerializedName

data class QuestionDto(
    val id: Int,
    @SerializedName("id_group")
    val idGroup: Int,
    @SerializedName("id_test")
    val idTest: Int,
    @SerializedName("photo_link")
    val photoLink: String,
    @SerializedName("question_text")
    val questionText: String,
    val attention: String,
)
