/*
 * Holds the form state for a password change and sends the request. UI events copy each typed
 * field into an immutable request kept in a StateFlow. A send or retry event runs the
 * change-password use case and mirrors every Resource it emits into a second StateFlow that the
 * screen observes. checkValidate reads the same request and returns an empty string when the form
 * passes, so it belongs before a send. SaveUserName writes the names and token through the
 * stored-data use case.
 */
package ir.fenrivio.app.presentation.change_password

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.fenrivio.app.constants.Resource
import ir.fenrivio.app.domain.model.change_password.ChangePasswordRequest
import ir.fenrivio.app.domain.model.change_password.ChangePasswordResponse
import ir.fenrivio.app.domain.model.login.LoginResponse
import ir.fenrivio.app.domain.use_case.login.LoginUseCases
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
        private val loginUseCases: LoginUseCases,
    ) : ViewModel() {

    /**
     * All three fields start empty, so checkValidate reports the old-password message until the
     * user types one.
     */
    private val _changePasswordRequest = MutableStateFlow(
        ChangePasswordRequest(
            oldPassword = "",
            newPassword = "",
            newRePassword = "",
        )
    )
    val changePasswordRequest : StateFlow<ChangePasswordRequest> = _changePasswordRequest

    /**
     * Starts as Idle before any request is sent, and ChangeRequestState lets the screen overwrite
     * it directly.
     */
    private val _changePasswordState = MutableStateFlow<Resource<ChangePasswordResponse>>(Resource.Idle())
    val changePasswordState : StateFlow<Resource<ChangePasswordResponse>> = _changePasswordState

    fun onEvent(event : ChangePasswordEvent){
        when(event){
            is ChangePasswordEvent.ChangeOldPasswordValue ->{
                // Each update replaces the whole value with a copy, which gives the StateFlow a
                // new object to emit to collectors.
                _changePasswordRequest.value = _changePasswordRequest.value.copy(oldPassword = event.password)
            }
            is ChangePasswordEvent.ChangeNewPasswordValue->{
                _changePasswordRequest.value = _changePasswordRequest.value.copy(newPassword = event.password)
            }
            is ChangePasswordEvent.ChangeNewRePasswordValue->{
                _changePasswordRequest.value = _changePasswordRequest.value.copy(newRePassword = event.password)
            }
            is ChangePasswordEvent.ChangeRequestState ->{
                _changePasswordState.value = event.resource
            }
            // Retry and the first send share one path, and both read the request as it stands at
            // that moment.
            ChangePasswordEvent.RetrySend->{
                sendRequest()
            }
            ChangePasswordEvent.SendChangePasswordRequest->{
                sendRequest()
            }
            is ChangePasswordEvent.SaveUserName -> {
                loginUseCases.sprefDataManagerUseCase.saveDataUseCase(
                    username = event.username,
                    data = LoginResponse(
                        fname = event.fname,
                        lname = event.lname,
                        token = event.token
                    )
                )
            }
        }
    }

    /**
     * Checks run in order and the first failure wins. With new "12345678" and repeat "1234567",
     * the length message is returned, because only the repeat's length is checked. With new "abc"
     * and repeat "abcdefgh", the length check passes and the mismatch message is returned.
     */
    fun checkValidate(): String{
        return if (_changePasswordRequest.value.oldPassword.isBlank()){
            "رمز عبور فعلی نمی تواند خالی باشد"
        }else if(_changePasswordRequest.value.newPassword.isBlank()){
            "رمز عبور جدید نمی تواند خالی باشد"
        }else if(_changePasswordRequest.value.newRePassword.isBlank()){
            "تکرار رمز عبور جدید نمی تواند خالی باشد"
        }
        else if (_changePasswordRequest.value.newRePassword.length < 8){
            "رمز عبور نمی تواند کمتر از 8 کاراکتر باشد."
        }
        else if (_changePasswordRequest.value.newPassword == _changePasswordRequest.value.newRePassword){
            ""
        }else{
            "رمز عبور جدید با تکرار آن یکسان نیست."
        }
    }

    /**
     * Each call launches a new collector in viewModelScope, which stops when the ViewModel is
     * cleared. Calls are not merged, so two quick sends start two requests.
     */
    private fun sendRequest(){
        viewModelScope.launch {
            loginUseCases.changePasswordUseCase(_changePasswordRequest.value).collect{
                _changePasswordState.value = it
            }
        }
    }

}
