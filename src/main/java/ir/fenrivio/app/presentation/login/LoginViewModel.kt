/*
 * Holds the login form and the login result as state flows for the UI, all driven through onEvent.
 * Field-change events replace the LoginRequest with an updated copy. Send and retry events both
 * launch the send use case in viewModelScope and write each emitted Resource into loginState.
 * checkValidate is a separate call that sendRequest never makes itself. SaveUserName persists the
 * names and token carried by the event.
 */
package ir.fenrivio.app.presentation.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import ir.fenrivio.app.constants.Resource
import ir.fenrivio.app.domain.model.login.LoginRequest
import ir.fenrivio.app.domain.model.login.LoginResponse
import ir.fenrivio.app.domain.use_case.login.LoginUseCases

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val loginUseCases: LoginUseCases
) : ViewModel() {


    /**
     * Starts with both fields empty, and each change event swaps in a whole new copy so that
     * collectors see a fresh value.
     */
    private val _loginRequest = MutableStateFlow(LoginRequest("", ""))
    val loginRequest: StateFlow<LoginRequest> = _loginRequest

    /**
     * Idle marks that no request has run yet, and ChangeRequestState can set it back from outside.
     */
    private val _loginState = MutableStateFlow<Resource<LoginResponse>>(Resource.Idle()) // <--- Start from Idle
    val loginState: StateFlow<Resource<LoginResponse>> = _loginState


    fun onEvent(event: LoginEvent) {
        when (event) {
            is LoginEvent.ChangeUsernameValue -> {
                _loginRequest.value = _loginRequest.value.copy(username = event.username)
            }

            is LoginEvent.ChangePasswordValue -> {
                _loginRequest.value = _loginRequest.value.copy(password = event.password)
            }

            is LoginEvent.SendLoginRequest -> {
                sendRequest()
            }

            is LoginEvent.RetrySend -> {
                sendRequest()
            }

            is LoginEvent.ChangeRequestState -> {
                _loginState.value = event.resource
            }

            is LoginEvent.SaveUserName -> {
                // The typed username is kept unless the last response data has forcePasswordChange
                // set to true; null data or false keeps it, otherwise an empty name is saved.
                loginUseCases.sprefDataManagerUseCase.saveDataUseCase(
                    username = if (_loginState.value.data?.forcePasswordChange != true) _loginRequest.value.username else "",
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
     * Checks run in order and the first failure wins, so a password "abc" passes the blank check
     * but fails the length check because 3 < 8.
     */
    fun checkValidate(): String {
        return when {
            _loginRequest.value.username.isBlank() -> "نام کاربری نمی تواند خالی باشد"
            _loginRequest.value.password.isBlank() -> "رمز عبور نمی تواند خالی باشد"
            _loginRequest.value.password.length < 8 -> "رمز عبور نمی تواند کمتر از 8 کاراکتر باشد."
            else -> "" // نکته: در صورت عدم خطا، خروجی کاملاً خالی باید برگردد
        }
    }

    private fun sendRequest() {
        viewModelScope.launch {
            // Reads the request at launch, and every emission overwrites loginState; a retry
            // starts another coroutine writing to the same flow.
            loginUseCases.sendLoginRequestUseCase(_loginRequest.value).collect {
                _loginState.value = it
            }
        }
    }

}
