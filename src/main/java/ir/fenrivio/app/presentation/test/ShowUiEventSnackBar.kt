package ir.fenrivio.app.presentation.test

import androidx.compose.material3.SnackbarHostState
import ir.fenrivio.app.presentation.util.ActionSnackBar

/**
 * Shows a snackbar for a one-off view model event; its action is an empty lambda, so the button
 * only dismisses it.
 */
suspend fun showUiEventSnackBar(
    event: TestViewModel.UiEvent,
    snackbarHostState: SnackbarHostState,
) {
    when (event) {
        is TestViewModel.UiEvent.ShowSnackBar -> {
            ActionSnackBar(snackbarHostState,
                message = event.message,
                actionLabel = "باشه",
                action = {}
            )
        }
    }
}
