package ir.fenrivio.app.domain.model.login

/**
 * Sent as the JSON body of the login call; both fields start empty and are filled as the user
 * types.
 */
data class LoginRequest(
    val username: String,
    val password: String
)
