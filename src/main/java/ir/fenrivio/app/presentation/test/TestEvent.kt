/*
 * Closed set of actions a test screen can raise, each subtype carrying only the data its action
 * needs, so a handler can match them exhaustively with when.
 */
package ir.fenrivio.app.presentation.test

import ir.fenrivio.app.domain.model.test.Koliat
import ir.fenrivio.app.domain.model.test.Question
import ir.fenrivio.app.domain.model.test.Questions
import ir.fenrivio.app.domain.util.Gozine
import ir.fenrivio.app.domain.util.GozineKoliat

sealed class TestEvent {
    data class ChangeQuestionGozine(val question: Question, val gozine: Gozine): TestEvent()
    data class ChangeKoliatGozine(val koliat: Koliat, val gozine: GozineKoliat): TestEvent()
    /**
     * Unlike ChangeKoliatGozine, this carries free-text input as a String rather than a
     * GozineKoliat choice.
     */
    data class ChangeKoliatUserAnswer(val koliat: Koliat, val userAnswer: String): TestEvent()
    data class Finish(val question: Questions): TestEvent()
    /**
     * Objects carry no data, so one shared instance serves every dispatch.
     */
    object ChangeStateToIdle : TestEvent()
    data class ChangeShowConfirmDialogState(val state: Boolean): TestEvent()
    data class ChangeSelectedGroup(val groupId: Int): TestEvent()
    object RetryToGetQuestions: TestEvent()
}
