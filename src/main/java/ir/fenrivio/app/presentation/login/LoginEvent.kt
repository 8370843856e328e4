/*
 * Lists what the login screen can report: typed username and password changes, sending or retrying
 * the login request, a new Resource state for that request, and the token with first and last
 * name.
 */
package ir.fenrivio.app.presentation.login

import ir.fenrivio.app.constants.Resource
import ir.fenrivio.app.domain.model.login.LoginResponse

sealed class LoginEvent {

    data class ChangeUsernameValue(val username: String) : LoginEvent()
    data class ChangePasswordValue(val password: String) : LoginEvent()

    object SendLoginRequest : LoginEvent()

    object RetrySend : LoginEvent()

    data class ChangeRequestState(val resource: Resource<LoginResponse>) : LoginEvent()

    data class SaveUserName(val token: String, val fname: String, val lname: String) : LoginEvent()
}
