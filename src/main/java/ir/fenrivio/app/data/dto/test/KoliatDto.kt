/*
 * Holds one koliat as Gson reads it, with @SerializedName linking snake_case JSON keys to
 * camelCase properties.
 */
package ir.fenrivio.app.data.dto.test

import com.google.gson.annotations.SerializedName

data class KoliatDto(
    val id: Int,
    @SerializedName("id_test")
    val idTest: Int,
    @SerializedName("id_group")
    val idGroup: Int,
    @SerializedName("question_text")
    val questionText: String
)
