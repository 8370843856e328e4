/*
 * Gives every child registration field a default, so a no-argument instance is already filled.
 */
package ir.fenrivio.app.data.dto.result

data class RegisterChildDataDto(
    val national_code: String = "",
    val fname: String = "",
    val lname: String = "",
    val gender: Int = 1,
    val birthdate: String = "",
    val hafte_bardari: Int = 1,
    val bimari: String = "ندارد",
    val bimari_text_other: String? = ""
)
