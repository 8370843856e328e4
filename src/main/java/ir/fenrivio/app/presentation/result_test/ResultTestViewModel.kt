/*
 * Holds the state of a test result screen. On creation it reads the test id, test name, national
 * code and start time from the saved navigation arguments, then loads the results through the use
 * case. Each Resource it emits goes into state, which starts as Loading. The selected group is
 * tracked separately: it starts at the id of Groups.Ertebatat and changes only through
 * changeSelectedGroup.
 */
package ir.fenrivio.app.presentation.result_test

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.fenrivio.app.constants.Resource
import ir.fenrivio.app.data.dto.result_test.ResultTest
import ir.fenrivio.app.domain.use_case.result.ResultsUseCases
import ir.fenrivio.app.domain.util.Groups
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ResultTestViewModel @Inject constructor(
    private val resultsUseCase: ResultsUseCases,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val _state = mutableStateOf<Resource<ResultTest>>(Resource.Loading())
    val state: State<Resource<ResultTest>> = _state

    private val _groupSelectedId = mutableStateOf(Groups.Ertebatat.idGroup)
    val groupSelectedId: State<Int> = _groupSelectedId

    val idTest: MutableState<Int> = mutableStateOf(1)
    val testName: MutableState<String> = mutableStateOf("")
    val nationalCodeUser: MutableState<String> = mutableStateOf("")
    val testStartTime: MutableState<String> = mutableStateOf("")

    init {

        // If "testId" is absent, the id falls back to 1, the same as its initial value. Absent
        // strings become empty.
        idTest.value = savedStateHandle.get<Int>("testId") ?: 1
        testName.value = savedStateHandle.get<String>("testName") ?: ""
        nationalCodeUser.value = savedStateHandle.get<String>("nationalCode") ?: ""
        testStartTime.value = savedStateHandle.get<String>("testStartTime") ?: ""

        // This call must stay after the reads above, because getQuestions passes the current
        // values of these states to the use case.
        getQuestions()


    }

    /**
     * Each call starts its own collection in viewModelScope, which ends when the ViewModel is
     * cleared. Every emission replaces state, so the latest one is what the UI shows.
     */
    fun getQuestions() {
        viewModelScope.launch {
            resultsUseCase.getQuestionsAndKoliatUseCase(
                idTest.value,
                nationalCodeUser.value,
                testStartTime.value
            ).collect { result ->
                _state.value = result
            }
        }
    }

    /**
     * The id is stored as given, with no check against known groups.
     */
    fun changeSelectedGroup(groupId: Int) {
        _groupSelectedId.value = groupId
    }

}
