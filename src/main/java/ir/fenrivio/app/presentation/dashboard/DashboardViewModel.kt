/*
 * Holds the dashboard screen's state and starts loading count data as soon as it is created.
 * getCountData collects the use case's Resource stream into countData. On a "success" response it
 * saves the new token and sets the update-dialog flag through onEvent. The student fields are read
 * from SharedPreferences once, and the dialog, national-code and alert-choice state change only
 * through the setter methods.
 */
package ir.fenrivio.app.presentation.dashboard

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.fenrivio.app.constants.Resource
import ir.fenrivio.app.domain.model.dashboard.DashboardResponse
import ir.fenrivio.app.domain.use_case.dashboard.DashboardUseCases
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DashboardViewModel @Inject constructor(
    private val dashboardUseCases: DashboardUseCases,
    spref: SharedPreferences
) : ViewModel() {

    private val _countData =
        MutableStateFlow<Resource<DashboardResponse>>(Resource.Idle())
    val countData: StateFlow<Resource<DashboardResponse>> = _countData

    /**
     * These are read once at construction, so a missing key or a null result gives an empty
     * string, and later preference writes do not update these states.
     */
    val nationalCodeStudent: MutableState<String> = mutableStateOf(spref.getString("username", "") ?: "")
    val fnameStudent: MutableState<String> = mutableStateOf(spref.getString("fname", "") ?: "")
    val lnameStudent: MutableState<String> = mutableStateOf(spref.getString("lname", "") ?: "")

    private val _isShowDialog: MutableState<Boolean> = mutableStateOf(false)
    val isShowDialog: State<Boolean> = _isShowDialog

    private val _isShowUpdateDialog: MutableState<Boolean> = mutableStateOf(false)
    val isShowUpdateDialog: State<Boolean> = _isShowUpdateDialog

    private val _nationalCodeUser: MutableState<String> = mutableStateOf("")
    val nationalCodeUser: State<String> = _nationalCodeUser

    /**
     * Defaults to SearchChild until changeAlertStateClick sets another choice.
     */
    private val _alertStateClick: MutableState<AlertStateClick> =
        mutableStateOf(AlertStateClick.SearchChild)
    val alertStateClick: State<AlertStateClick> = _alertStateClick

    /**
     * Starting the load here means each new view model sends a request without the screen asking,
     * and getCountData can be called again to reload.
     */
    init {
        getCountData()
    }

    fun onEvent(event: DashboardEvent) {
        when(event){
            is DashboardEvent.UpdateToken -> {
                dashboardUseCases.sprefDataManagerUseCase.updateTokenUseCase.invoke(event.token)
            }
            DashboardEvent.ChangeCountDataToIdle -> {
                // Puts countData back to the same Idle value it started with.
                _countData.value = Resource.Idle()
            }
            DashboardEvent.ClearToken -> {
                dashboardUseCases.sprefDataManagerUseCase.clearTokenUseCase.invoke()
            }
            is DashboardEvent.OnChangeShowUpdateDialog -> {
                _isShowUpdateDialog.value = event.status
            }

        }
    }

    fun getCountData() {
        viewModelScope.launch {
            // Passes the app version code and true to the count use case, and each emitted
            // Resource replaces countData before the success check runs.
            dashboardUseCases.getCountUseCase
                .invoke(dashboardUseCases.getAppVersionCode.invoke(), true)
                .collect { result ->
                    _countData.value = result
                    if (result is Resource.Success) {
                        val resultData = result.data

                        // The token and the update flag change only when the data is non-null and
                        // its message is exactly "success"; a null newToken is saved as an empty
                        // string.
                        if (resultData?.message == "success") {
                            onEvent(DashboardEvent.UpdateToken(resultData.newToken ?: ""))
                            onEvent(DashboardEvent.OnChangeShowUpdateDialog(resultData.updateInfo.update_available))
                        }
                    }

                }
        }
    }

    fun changeStateShowDialog(state: Boolean) {
        _isShowDialog.value = state
    }

    fun changeNationalCodeUser(value: String) {
        _nationalCodeUser.value = value
    }

    fun changeAlertStateClick(state: AlertStateClick) {
        _alertStateClick.value = state
    }

    /**
     * Hides the dialog and clears the entered national code together, and leaves alertStateClick
     * as it was.
     */
    fun disableAlertDialog() {
        _isShowDialog.value = false
        _nationalCodeUser.value = ""
    }
}
