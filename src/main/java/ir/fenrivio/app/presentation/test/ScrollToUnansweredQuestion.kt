package ir.fenrivio.app.presentation.test

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import ir.fenrivio.app.domain.model.test.Question
import ir.fenrivio.app.presentation.util.ActionSnackBar
import kotlinx.coroutines.delay

/**
 * The index is taken within the question's own group, so the list must show only that group's
 * questions.
 */
suspend fun scrollToUnansweredQuestion(
    state: TestState,
    unansweredQuestion: Question,
    lazyListState: LazyListState,
    snackbarHostState: SnackbarHostState,
    highlightedQuestionId: MutableState<Int?>,
) {
    // Find the index of the unanswered question in the filtered list
    val questionIndex = state.questions.questions
        .filter { it.idGroup == unansweredQuestion.idGroup }
        .indexOf(unansweredQuestion)

    // -1 means the question is not in its group's list; nothing scrolls, highlights or shows.
    if (questionIndex != -1) {
        // Scroll to the question
        lazyListState.scrollToItem(questionIndex)
        // Highlight is set before the snackbar so the question is marked while the message is on
        // screen.
        highlightedQuestionId.value = unansweredQuestion.id

        // Show a snackbar message
        ActionSnackBar(snackbarHostState,
            message = "لطفاً به سوال ${unansweredQuestion.questionText} پاسخ دهید.",
            actionLabel = "باشه",
            action = {},
        )

        // Remove highlight after delay
        delay(3000) // 3 seconds
        // Runs only after the snackbar ends and 3000 ms pass; if the coroutine is cancelled first,
        // the highlight stays.
        highlightedQuestionId.value = null
    }
}
