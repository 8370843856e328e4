/*
 * Holds a message and a first and last name, each nullable, for UserBaseInfo mapping.
 */
package ir.fenrivio.app.data.dto.main_menu

data class UserBaseInfoDto(
    val message: String?,
    val fname: String?,
    val lname: String?
)
