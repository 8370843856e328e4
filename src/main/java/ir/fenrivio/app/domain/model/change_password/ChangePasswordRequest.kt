/*
 * Holds the current password and the new password entered twice for a change request.
 */
package ir.fenrivio.app.domain.model.change_password

data class ChangePasswordRequest(
    val oldPassword: String,
    val newPassword: String,
    val newRePassword: String
)
