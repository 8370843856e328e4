/*
 * Holds the form state for registering a child and runs two use-case calls against it. On creation
 * it seeds the national code from the saved navigation arguments, then looks up existing info for
 * that code and replaces the form when the lookup returns a non-empty first name. UI edits go
 * through change methods that each build a fresh copy of the RegisterChildData. checkValidate
 * gates submission, and sendRegisterData posts the current snapshot and mirrors every result into
 * registerChildResource. disableShowAlertDialog resets the form, the confirm dialog and the status
 * together.
 */
package ir.fenrivio.app.presentation.register_child

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.fenrivio.app.constants.Resource
import ir.fenrivio.app.data.dto.MessageReceived
import ir.fenrivio.app.domain.model.register_child.RegisterChildData
import ir.fenrivio.app.domain.use_case.register_child.RegisterChildDataUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class RegisterChildViewModel @Inject constructor(
    private val registerChildDataUseCase: RegisterChildDataUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * One status stream shared by the lookup and the submit, so the UI shows loading or error from
     * either; Idle means there is nothing to show.
     */
    private val _registerChildResource = MutableStateFlow<Resource<MessageReceived>>(Resource.Idle())
    val registerChildResource: StateFlow<Resource<MessageReceived>> = _registerChildResource

    private val _childData = MutableStateFlow(
        RegisterChildData()
    )
    val childData: StateFlow<RegisterChildData> = _childData

    private val _isShowDialog = MutableStateFlow(false)
    val isShowDialog: StateFlow<Boolean> = _isShowDialog

    /**
     * This is Compose State rather than a StateFlow like the other flags, so composables read it
     * directly without collecting.
     */
    private val _isShowConfirmDialog = mutableStateOf(false)
    val isShowConfirmDialog: State<Boolean> = _isShowConfirmDialog

    init {
        // This must run before getUserInfo, because the lookup reads codeMelli from childData. If
        // the key is absent, the lookup runs with the default codeMelli.
        savedStateHandle.get<String>("nationalCode")?.let {
            _childData.value = childData.value.copy(
                codeMelli = it
            )
        }
        getUserInfo()
    }

    private fun getUserInfo() {
        viewModelScope.launch {
            registerChildDataUseCase.getUserInfoUseCase.invoke(childData.value.codeMelli)
                .collect {
                    when (it) {
                        is Resource.Error -> {
                            // Ends the loading and shows the error; the form stays open for entry
                            _registerChildResource.value = Resource.Error(it.message ?: "خطایی وجود دارد!")
                        }

                        is Resource.Idle -> {}
                        is Resource.Loading -> {
                            _registerChildResource.value = Resource.Loading()
                        }

                        is Resource.Success -> {
                            // A success with null data or an empty fname leaves the typed form
                            // untouched. Both branches return the status to Idle so the loading
                            // shown earlier ends.
                            if (it.data?.fname?.isNotEmpty() == true) {
                                // Replaces the whole form, codeMelli included, with the returned
                                // record.
                                _childData.value = it.data!!
                                _registerChildResource.value = Resource.Idle()
                            } else {
                                _registerChildResource.value = Resource.Idle()
                            }
                        }
                    }

                }
        }
    }

    fun sendRegisterData() {
        viewModelScope.launch {
            // Loading is set before collecting, so the UI reacts even before the flow's first
            // emission. A null error message becomes a generic text, and null success data becomes
            // a default success message.
            _registerChildResource.value = Resource.Loading()
            // The snapshot is taken when collection starts, so edits made after this call are not
            // sent.
            registerChildDataUseCase.sendRegisterDataUseCase.invoke(childData.value)
                .collect { result ->
                    _registerChildResource.value =
                        when (result) {
                            is Resource.Idle -> Resource.Idle()
                            is Resource.Error -> Resource.Error(
                                result.message ?: "خطایی وجود دارد!"
                            )

                            is Resource.Loading -> Resource.Loading()
                            is Resource.Success -> Resource.Success(
                                result.data ?: MessageReceived("با موفقیت انجام شد")
                            )
                        }
                }
        }
    }


    fun disableShowAlertDialog() {
        // Clears every field, including the national code that came from navigation, so a later
        // registration starts empty.
        _childData.value = RegisterChildData()
        _isShowConfirmDialog.value = false
        _registerChildResource.value = Resource.Idle()
    }

    /**
     * Returns the message of the first failing rule, or an empty string when all pass. Order
     * matters: for example, codeMelli "123" reports the length error even if the names are also
     * too short. Length is counted in characters, so any 10 characters pass the first check.
     */
    fun checkValidate(): String {
        return if (childData.value.codeMelli.length != 10) {
            "کد ملی باید 10 رقم باشد"
        } else if (childData.value.fname.length < 3) {
            "نام حداقل باید سه کاراکتر باشد!"
        } else if (childData.value.lname.length < 3) {
            "نام خانوادگی حداقل باید سه کاراکتر باشد!"
        } else if (childData.value.birthdate.isBlank()) {
            "تاریخ تولد را تایید کنید"
        } else {
            ""
        }
    }

    fun changeShowConfirmDialogState(
        state: Boolean
    ) {
        _isShowConfirmDialog.value = state
    }

    fun changeCodeMelli(codeMelli: String) {
        // Each change method assigns a new copy, so the StateFlow sees a different value and emits
        // it.
        _childData.value = childData.value.copy(
            codeMelli = codeMelli
        )
    }

    fun changeFname(fname: String) {
        _childData.value = childData.value.copy(
            fname = fname
        )
    }

    fun changeLname(lname: String) {
        _childData.value = childData.value.copy(
            lname = lname
        )
    }

    fun changeSelectedOptionGender(option: String, gender: Int) {
        _childData.value = childData.value.copy(
            gender = gender
        )
    }

    fun changeBirthdate(birthdate: String) {
        _childData.value = childData.value.copy(
            birthdate = birthdate
        )
    }

    fun changeHafteBardari(hafteBardari: Int) {
        _childData.value = childData.value.copy(
            hafteBardari = hafteBardari
        )
    }

    fun changeBimari(bimari: String) {
        _childData.value = childData.value.copy(
            bimari = bimari
        )
    }

    fun changeBimariTextOther(bimariTextOther: String) {
        _childData.value = childData.value.copy(
            bimariTextOther = bimariTextOther
        )
    }

    /**
     * This flag is separate from isShowConfirmDialog, and resetting the form does not touch it.
     */
    fun changeShowDialog(show: Boolean) {
        _isShowDialog.value = show
    }
}
