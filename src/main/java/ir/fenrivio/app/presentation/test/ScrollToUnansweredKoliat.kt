package ir.fenrivio.app.presentation.test

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import ir.fenrivio.app.domain.model.test.Koliat
import ir.fenrivio.app.presentation.util.ActionSnackBar
import kotlinx.coroutines.delay

suspend fun scrollToUnansweredKoliat(
    state: TestState,
    unansweredKoliat: Koliat,
    lazyListState: LazyListState,
    snackbarHostState: SnackbarHostState,
    highlightedKoliatId: MutableState<Int?>,
) {
    // Find the index of the unanswered koliat in the filtered list
    val koliatIndex = state.questions.koliats
        .filter { it.idGroup == unansweredKoliat.idGroup }
        .indexOf(unansweredKoliat)

    // The index counts only koliats in the same group, so it matches a list showing that group
    // alone; -1 skips everything.
    if (koliatIndex != -1) {
        // Scroll to the koliat
        lazyListState.scrollToItem(koliatIndex)
        highlightedKoliatId.value = unansweredKoliat.id

        // Show a snackbar message
        ActionSnackBar(snackbarHostState,
            message = "لطفاً به سوال ${unansweredKoliat.questionText} پاسخ دهید.",
            actionLabel = "باشه",
            action = {},
        )

        // Remove highlight after delay
        delay(3000) // 3 seconds
        // Cleared after the snackbar returns plus 3000 ms; cancellation before this leaves the id
        // highlighted.
        highlightedKoliatId.value = null
    }
}
