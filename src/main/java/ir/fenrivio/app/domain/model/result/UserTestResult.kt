/*
 * Pairs a user's national code with a username, both required.
 */
package ir.fenrivio.app.domain.model.result

data class UserTestResult (
    val national_code_user: String,

    val username: String
)
