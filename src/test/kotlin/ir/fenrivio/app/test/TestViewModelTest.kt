/*
 * Runs TestViewModel without UI over an in-memory TestRepository that holds ten questions, two in
 * each of five groups. A SharedPreferences proxy returns null from every call. finish gives one
 * answer per question in order, sends Finish and idles the main looper, while sendTestResult
 * records what it would save in sent. The tests check the group scores and the answer log, that a
 * missing answer sends nothing, and that a failed first load can be retried.
 */
package ir.fenrivio.app.test

import android.content.SharedPreferences
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import ir.fenrivio.app.constants.Resource
import ir.fenrivio.app.data.dto.MessageReceived
import ir.fenrivio.app.data.dto.test.QuestionDto
import ir.fenrivio.app.data.dto.test.QuestionsDto
import ir.fenrivio.app.domain.model.test.SendTestResult
import ir.fenrivio.app.domain.repository.TestRepository
import ir.fenrivio.app.domain.use_case.get_questions.GetQuestionsUseCase
import ir.fenrivio.app.domain.use_case.get_questions.SendTestResultUseCase
import ir.fenrivio.app.domain.use_case.get_questions.TestUseCases
import ir.fenrivio.app.domain.util.Gozine
import ir.fenrivio.app.presentation.test.ErrorState
import ir.fenrivio.app.presentation.test.TestEvent
import ir.fenrivio.app.presentation.test.TestViewModel
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** TestViewModel on a fake repository of two questions in each of the five groups. */
@RunWith(RobolectricTestRunner::class)
class TestViewModelTest {
    /**
     * The number of getQuestions calls that throw before one succeeds; it is decremented on every
     * call, so a value of 1 fails only the first call.
     */
    private var failures = 0
    /**
     * The last result passed to sendTestResult, null until one is sent.
     */
    private var sent: SendTestResult? = null

    private val repository = object : TestRepository {
        override suspend fun getQuestions(testId: Int): QuestionsDto {
            if (failures-- > 0) throw IOException()
            // Question i gets i / 2 + 1 as its second argument, so questions 0-1 fall in group 1,
            // 2-3 in group 2 and so on up to 8-9 in group 5; the second list passed is empty.
            return QuestionsDto((0 until 10).map { QuestionDto(it, it / 2 + 1, testId, "no", "q$it", "no") }, listOf())
        }

        override suspend fun sendTestResult(result: SendTestResult) = MessageReceived("SUCCESS").also { sent = result }
    }

    /**
     * Idling the looper straight after construction lets the question load started by the view
     * model finish before any test reads the state.
     */
    private fun viewModel() = TestViewModel(
        TestUseCases(GetQuestionsUseCase(repository), SendTestResultUseCase(repository)),
        SavedStateHandle(mapOf("testId" to 2, "nationalCode" to "7000000001")),
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SharedPreferences::class.java)) { _, _, _ -> null } as SharedPreferences
    ).also { shadowOf(Looper.getMainLooper()).idle() }

    /** Answers the questions in order, then finishes. */
    private fun TestViewModel.finish(vararg answers: Gozine) {
        // Each answer goes to the question at the same index in the current state, so answers must
        // be given in question order.
        answers.forEachIndexed { i, gozine -> onEvent(TestEvent.ChangeQuestionGozine(state.value.questions.questions[i], gozine)) }
        onEvent(TestEvent.Finish(state.value.questions))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun scoresEachGroup10ForOne5ForTwo0ForThreeAndLogsEachAnswerUnderTheStartTime() {
        // With 10 for One, 5 for Two and 0 for Three, the groups score One+Two=15, Three+Three=0,
        // One+One=20, Two+Three=5 and One+Three=10.
        viewModel().finish(
            Gozine.One, Gozine.Two, Gozine.Three, Gozine.Three, Gozine.One,
            Gozine.One, Gozine.Two, Gozine.Three, Gozine.One, Gozine.Three
        )
        val result = sent!!
        assertEquals(
            listOf(15, 0, 20, 5, 10),
            with(result) { listOf(score_group_ertebatat, score_group_dorosht, score_group_zarif, score_group_masale, score_group_shakhsi) }
        )
        // Each log entry keeps its answer as the number 1 to 3, in question order.
        assertEquals(listOf(1, 2, 3, 3, 1, 1, 2, 3, 1, 3), result.logQuestion.map { it.gozine })
        // Every log entry carries the same start time, and it equals the result's own
        // test_start_time.
        assertEquals(setOf(result.test_start_time), result.logQuestion.map { it.test_start_time }.toSet())
    }

    @Test
    fun anUnansweredQuestionStopsTheSending() {
        // Nine answers leave the tenth question unanswered, so Finish must not reach
        // sendTestResult.
        viewModel().finish(Gozine.One, Gozine.One, Gozine.One, Gozine.One, Gozine.One, Gozine.One, Gozine.One, Gozine.One, Gozine.One)
        assertNull(sent)
    }

    @Test
    fun retryLoadsTheQuestionsAfterAFailure() {
        // The first load throws, which leaves the error state set to GetQuestions.
        failures = 1
        val viewModel = viewModel()
        assertEquals(ErrorState.GetQuestions, viewModel.state.value.errorState)
        assertTrue(viewModel.state.value.requestResult is Resource.Error)
        viewModel.onEvent(TestEvent.RetryToGetQuestions)
        shadowOf(Looper.getMainLooper()).idle()
        // After the retry all ten questions are loaded.
        assertEquals(10, viewModel.state.value.questions.questions.size)
    }
}
