/*
 * Holds the main menu screen's state. At construction it reads the national code from the saved
 * state and starts loading the user's base info; test info loads only when a GetTestInfo event
 * arrives. Each use-case flow is collected into a StateFlow of Resource that starts as Idle.
 * Compose State holds the chosen test, the national code and the confirm-dialog flag, and onEvent
 * is the only way the screen changes them.
 */
package ir.fenrivio.app.presentation.main_menu

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ir.fenrivio.app.constants.Resource
import ir.fenrivio.app.domain.model.main_menu.UserBaseInfo
import ir.fenrivio.app.domain.model.test.TestInfo
import ir.fenrivio.app.domain.use_case.main_menu.MainMenuUseCases
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class MainMenuViewModel @Inject constructor(
    private val useCases: MainMenuUseCases,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Get Test Info
     * */
    private val _testInfo = MutableStateFlow<Resource<TestInfo>>(Resource.Idle())
    val testInfo: StateFlow<Resource<TestInfo>> = _testInfo

    /**
     * Get User Basic Info
     * */
    private val _userBaseInfo = MutableStateFlow<Resource<UserBaseInfo>>(Resource.Idle())
    val userBaseInfo: StateFlow<Resource<UserBaseInfo>> = _userBaseInfo

    /**
     * Test Information
     * */
    private val _testInfoData: MutableState<TestInfo> = mutableStateOf(TestInfo())
    val testInfoData: State<TestInfo> = _testInfoData

    /**
     * National Code
     * */
    private val _nationalCode: MutableState<String> = mutableStateOf("")
    val nationalCode: State<String> = _nationalCode

    /**
     * Default value for show dialog before call API
     * */
    private val _isShowConfirmDialog: MutableState<Boolean> = mutableStateOf(false)
    val isShowConfirmDialog: State<Boolean> = _isShowConfirmDialog

    init {
        // The code must be set before getUserBaseInfo runs, because that request reads
        // _nationalCode. If the key is absent, the code keeps its initial value.
        savedStateHandle.get<String>("nationalCode")?.let {
            _nationalCode.value = it
        }

        /**
         * Get User Base Information
         * */
        getUserBaseInfo()
    }

    /**
     * Every emission of the use-case flow replaces the previous value, so observers see each
     * Resource stage in order. Collection runs in viewModelScope and stops when the ViewModel is
     * cleared.
     */
    private fun getUserBaseInfo() {
        viewModelScope.launch {
            useCases.getUserBaseInfoUseCase(_nationalCode.value)
                .collect {
                    _userBaseInfo.value = it
                }
        }
    }

    fun onEvent(event: MainMenuEvent) {
        when (event) {
            is MainMenuEvent.GetTestInfo -> {
                viewModelScope.launch {
                    // Each GetTestInfo event launches its own collection using the national code
                    // held at that moment.
                    useCases.getTestInfoUseCase(_nationalCode.value)
                        .collect {
                            _testInfo.value = it
                        }
                }
            }
            is MainMenuEvent.ChangeConfirmShowDialog -> {
                _isShowConfirmDialog.value = event.isShowDialog
            }
            is MainMenuEvent.ChangeTestInfoData -> {
                _testInfoData.value = event.testInfo
                // The copy overwrites whatever national code the incoming TestInfo carried with
                // this screen's code.
                _testInfoData.value = _testInfoData.value.copy(nationalCode = _nationalCode.value)
                _isShowConfirmDialog.value = true
                // Choosing a test opens the confirm dialog and returns testInfo to Idle, so
                // observers no longer see the earlier result.
                _testInfo.value = Resource.Idle()
            }
            // There is no "is" check here because ChangeUserBaseInfoToIdle is matched as a single
            // object, not as a class.
            MainMenuEvent.ChangeUserBaseInfoToIdle -> {
                _userBaseInfo.value = Resource.Idle()
            }
        }
    }
}
