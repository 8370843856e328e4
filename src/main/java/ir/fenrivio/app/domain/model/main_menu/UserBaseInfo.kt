/*
 * Basic user reply with a message and names, each nullable but defaulting to an empty string.
 */
package ir.fenrivio.app.domain.model.main_menu

data class UserBaseInfo(
    val message: String? = "",
    val fname: String? = "",
    val lname: String? = "",
)
