/*
 * Login reply with message, names, token and a password-change flag, defaulting to empty strings
 * and false.
 */
package ir.fenrivio.app.domain.model.login

data class LoginResponse(
    val message: String = "",
    val username: String = "",
    val fname: String = "",
    val lname: String = "",
    val token: String = "",
    val forcePasswordChange: Boolean = false
)
