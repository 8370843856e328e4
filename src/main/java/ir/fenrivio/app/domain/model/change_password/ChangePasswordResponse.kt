/*
 * Carries a password-change result: a message, a token, the user's names and a forced-change flag.
 */
package ir.fenrivio.app.domain.model.change_password

data class ChangePasswordResponse(
    val message: String,
    val token: String,
    val username: String,
    val fname: String,
    val lname: String,
    val forcePasswordChange: Boolean
)
