/*
 * Lists the events a change-password screen can raise as a sealed hierarchy: data classes carry
 * values such as typed passwords, a request Resource or user details, while objects carry none.
 */
package ir.fenrivio.app.presentation.change_password

import ir.fenrivio.app.constants.Resource
import ir.fenrivio.app.domain.model.change_password.ChangePasswordResponse

sealed class ChangePasswordEvent {

    data class ChangeRequestState(val resource: Resource<ChangePasswordResponse>) : ChangePasswordEvent()
    /**
     * Has no fields, so every use refers to one shared instance.
     */
    object SendChangePasswordRequest : ChangePasswordEvent()

    data class ChangeNewPasswordValue(val password: String) : ChangePasswordEvent()
    data class ChangeNewRePasswordValue(val password: String) : ChangePasswordEvent()
    data class ChangeOldPasswordValue(val password: String) : ChangePasswordEvent()
    /**
     * Carries token, username and both name parts together, so all four arrive in a single event.
     */
    data class SaveUserName(val token:String,val username:String,val fname:String,val lname:String) : ChangePasswordEvent()
    object RetrySend :ChangePasswordEvent()

}
