/*
 * Runs one test session for the UI. On creation it reads the test id, name and national code from
 * the saved state, stamps the start time and starts loading questions, all into Compose state. The
 * UI sends TestEvents through onEvent; each answer change swaps in a new copy of the question set
 * with only the item of the matching id changed. Finishing scores every group, builds per-item
 * logs and sends them, reporting progress through requestResult and one-shot snack bar events. The
 * selected group and the confirm dialog's visibility are held apart from the test state.
 */
package ir.fenrivio.app.presentation.test

import android.content.SharedPreferences
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ir.fenrivio.app.constants.Resource
import ir.fenrivio.app.domain.model.test.LogKoliat
import ir.fenrivio.app.domain.model.test.LogQuestion
import ir.fenrivio.app.domain.model.test.Questions
import ir.fenrivio.app.domain.model.test.ScoreNullPointerException
import ir.fenrivio.app.domain.model.test.SendTestResult
import ir.fenrivio.app.domain.use_case.get_questions.TestUseCases
import ir.fenrivio.app.domain.util.Gozine
import ir.fenrivio.app.domain.util.Groups
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class TestViewModel @Inject constructor(
    private val testUseCases: TestUseCases,
    savedStateHandle: SavedStateHandle,
    spref: SharedPreferences
) : ViewModel() {

    /**
     * Holds the request status, which request failed and the current question set; only this class
     * writes it, and every update copies the previous value.
     */
    private val _state = mutableStateOf(TestState())
    val state: State<TestState> = _state

    /**
     * The group shown first is Ertebatat until the UI picks another.
     */
    private val _groupSelectedId = mutableStateOf(Groups.Ertebatat.idGroup)
    val groupSelectedId: State<Int> = _groupSelectedId
    /**
     * The shared flow has no replay, so an event emitted while nothing collects is dropped rather
     * than shown later.
     */
    private val _eventFlow = MutableSharedFlow<UiEvent>()
    val eventFlow = _eventFlow.asSharedFlow()

    private val _testInfoInit = mutableStateOf(TestInfoInit())
    val testInfoInit: State<TestInfoInit> = _testInfoInit

    private val _isShowConfirmDialog = mutableStateOf(false)
    val isShowConfirmDialog: State<Boolean> = _isShowConfirmDialog

    /**
     * Read once at construction, so a later change to the "username" preference is not seen by
     * this instance.
     */
    val nationalCodeStudent = mutableStateOf(spref.getString("username", ""))

    /**
     * Each copy builds on the value the step before wrote, so keys absent from the saved state
     * keep the defaults of TestInfoInit.
     */
    init {
        savedStateHandle.get<Int>("testId")?.let {
            _testInfoInit.value = testInfoInit.value.copy(
                testId = it
            )
        }
        savedStateHandle.get<String>("testName")?.let {
            _testInfoInit.value = testInfoInit.value.copy(
                testName = it
            )
        }
        savedStateHandle.get<String>("nationalCode")?.let {
            _testInfoInit.value = testInfoInit.value.copy(
                nationalCode = it
            )
        }
        _testInfoInit.value = testInfoInit.value.copy(
            testStartTime = System.currentTimeMillis()
        )

        // The load starts from init, so questions are requested as soon as the ViewModel is
        // created.
        getQuestions(testInfoInit.value.testId)
    }

    fun onEvent(event: TestEvent) {
        when (event) {
            is TestEvent.Finish -> {
                sendResult(event.question)
            }

            TestEvent.RetryToGetQuestions -> {
                getQuestions(testInfoInit.value.testId)
            }

            is TestEvent.ChangeQuestionGozine -> {
                changeQuestionGozine(event = event)
            }

            is TestEvent.ChangeSelectedGroup -> {
                changeSelectedGroup(event.groupId)
            }

            is TestEvent.ChangeShowConfirmDialogState -> {
                changeShowConfirmDialogState(event.state)
            }

            // Only requestResult goes back to Idle; errorState keeps the last failing request.
            TestEvent.ChangeStateToIdle -> {
                _state.value = state.value.copy(
                    requestResult = Resource.Idle()
                )
            }

            is TestEvent.ChangeKoliatGozine -> {
                changeKoliatGozine(event = event)
            }

            is TestEvent.ChangeKoliatUserAnswer -> {
                changeKoliatUserAnswer(event = event)
            }
        }
    }

    /**
     * Every koliat whose id equals the event's gets the new answer; if none matches, the list
     * keeps the same items.
     */
    private fun changeKoliatUserAnswer(event: TestEvent.ChangeKoliatUserAnswer) {
        val newState = state.value
        val newQuestions = newState.questions

        val newKoliats = newQuestions.koliats.map {
            if (it.id == event.koliat.id) {
                it.copy(userAnswer = event.userAnswer)
            } else it
        }

        _state.value = newState.copy(
            questions = newQuestions.copy(
                koliats = newKoliats
            )
        )
    }

    /**
     * Same id-matching rewrite as for koliats, applied to the main question list's chosen option.
     */
    private fun changeQuestionGozine(event: TestEvent.ChangeQuestionGozine) {
        val newState = state.value
        val newQuestions = newState.questions

        val newQuestionList = newQuestions.questions.map {
            if (it.id == event.question.id) {
                it.copy(gozine = event.gozine)
            } else it
        }

        _state.value = newState.copy(
            questions = newQuestions.copy(
                questions = newQuestionList
            )
        )
    }

    private fun changeKoliatGozine(event: TestEvent.ChangeKoliatGozine) {
        val newState = state.value
        val newQuestions = newState.questions

        val newKoliats = newQuestions.koliats.map {
            if (it.id == event.koliat.id) {
                it.copy(gozine = event.gozine)
            } else it
        }

        _state.value = newState.copy(
            questions = newQuestions.copy(
                koliats = newKoliats
            )
        )
    }

    fun changeShowConfirmDialogState(state: Boolean) {
        _isShowConfirmDialog.value = state
    }

    /**
     * Scores are worked out before any network call, so one unanswered question stops the send and
     * leaves the state untouched.
     */
    private fun sendResult(question: Questions) {
        viewModelScope.launch {
            try {
                // An absent "username" preference falls back to an empty string, so the result
                // always carries a non-null username.
                val username = nationalCodeStudent.value ?: ""
                val nationalCode = testInfoInit.value.nationalCode
                val codeTest = testInfoInit.value.testId
                // Each group is scored from the same question list; a group with no questions
                // scores 0.
                val scoreTeb1 = calculateScore(question, Groups.Ertebatat.idGroup)
                val scoreTeb2 = calculateScore(question, Groups.Dorosht.idGroup)
                val scoreTeb3 = calculateScore(question, Groups.Zarif.idGroup)
                val scoreTeb4 = calculateScore(question, Groups.Masale.idGroup)
                val scoreTeb5 = calculateScore(question, Groups.Shakhsi.idGroup)
                val testStartTime = testInfoInit.value.testStartTime

                // Questions reaching this point all have an option, since scoring threw otherwise,
                // but koliats are not scored and may log a null option.
                val logQuestion = question.questions.map {
                    LogQuestion(
                        it.idTest,
                        it.id,
                        it.gozine?.gozine,
                        testInfoInit.value.testStartTime
                    )
                }

                val logKoliat = question.koliats.map {
                    LogKoliat(
                        it.idTest,
                        it.id,
                        it.gozine?.gozine,
                        it.userAnswer,
                        testInfoInit.value.testStartTime
                    )
                }

                // The values are passed by position, so their order must follow the SendTestResult
                // constructor.
                val sendTestResult = SendTestResult(
                    username,
                    nationalCode,
                    codeTest,
                    scoreTeb1,
                    scoreTeb2,
                    scoreTeb3,
                    scoreTeb4,
                    scoreTeb5,
                    testStartTime,
                    logQuestion,
                    logKoliat
                )

                // Each emission of the send flow updates requestResult in turn, so the UI sees
                // Loading before Success or Error.
                testUseCases.sendTestResultUseCase(
                    sendTestResult
                ).collect { result ->
                    when (result) {
                        is Resource.Error -> {
                            _state.value = state.value.copy(
                                requestResult = Resource.Error(result.message ?: "خطایی وجود دارد!"),
                                errorState = ErrorState.SendResult
                            )
                        }

                        is Resource.Idle -> {
                            throw NotImplementedError()
                        }

                        is Resource.Loading -> {
                            _state.value = state.value.copy(
                                requestResult = Resource.Loading()
                            )
                        }

                        is Resource.Success -> {
                            // On success the state holds the fixed string "result", not data from
                            // the reply.
                            _state.value = state.value.copy(
                                requestResult = Resource.Success("result")
                            )
                            _eventFlow.emit(UiEvent.ShowSnackBar("با موفقیت ذخیره شد"))
                        }
                    }
                }
            } catch (e: ScoreNullPointerException) {
                _eventFlow.emit(UiEvent.ShowSnackBar(e.message ?: "تمامی سوالات باید پاسخ داده شوند!"))
            }
        }
    }

    /**
     * Adds the zarib of the chosen option for each question in the given group and skips questions
     * of other groups. For example, a group whose two questions are answered One and Three scores
     * One.zarib plus Three.zarib. A question in the group with any other option value, such as
     * null, throws and discards the partial sum.
     */
    @Throws(ScoreNullPointerException::class)
    private fun calculateScore(
        questions: Questions,
        idGroup: Int
    ): Int {
        var score = 0
        for (question in questions.questions) {
            if (question.idGroup == idGroup) {
                score += when (question.gozine) {
                    Gozine.Three -> Gozine.Three.zarib
                    Gozine.Two -> Gozine.Two.zarib
                    Gozine.One -> Gozine.One.zarib
                    else -> throw ScoreNullPointerException("تمامی سوالات باید پاسخ داده شوند!")
                }
            }
        }

        return score
    }

    /**
     * A retry calls this again, and a successful load replaces the whole question set, so any
     * answers chosen before are lost.
     */
    private fun getQuestions(testId: Int) {
        viewModelScope.launch {
            testUseCases.getQuestionsUseCase(testId).collect { result ->
                when (result) {
                    is Resource.Error -> {
                        _state.value = state.value.copy(
                            requestResult = Resource.Error(result.message ?: "خطایی وجود دارد!"),
                            errorState = ErrorState.GetQuestions
                        )
                    }

                    is Resource.Idle -> {
                        throw NotImplementedError()
                    }

                    is Resource.Loading -> {
                        _state.value = state.value.copy(
                            requestResult = Resource.Loading()
                        )
                    }

                    is Resource.Success -> {
                        // Missing data becomes empty lists, so the UI gets an empty test rather
                        // than a null.
                        _state.value = state.value.copy(
                            requestResult = Resource.Success(result.data ?: emptyList<Any>()),
                            questions = Questions(
                                result.data?.questions ?: emptyList(),
                                result.data?.koliats ?: emptyList()
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Public, so the UI can call it directly as well as through ChangeSelectedGroup.
     */
    fun changeSelectedGroup(groupId: Int) {
        _groupSelectedId.value = groupId
    }

    /**
     * One-shot messages for the UI, sent through eventFlow, not kept in state.
     */
    sealed class UiEvent {
        data class ShowSnackBar(val message: String) : UiEvent()
    }
}
