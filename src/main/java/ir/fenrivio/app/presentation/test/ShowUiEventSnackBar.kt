package ir.fenrivio.app.presentation.test

import androidx.compose.material3.SnackbarHostState
import ir.fenrivio.app.presentation.util.ActionSnackBar

/**
 * Shows a snackbar for a one-off view model event; the action only dismisses it, so onRetry does
 * nothing.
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
