/*
 * Shows a snackbar that stays until dismissed or its action is tapped, suspending the caller
 * meanwhile; the callback runs only when the action is pressed.
 */
package ir.fenrivio.app.presentation.util

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult

suspend fun ActionSnackBar(
    snackbarHostState: SnackbarHostState,
    message: String?,
    actionLabel: String? = "تلاش مجدد",
    action: () -> Unit
) {
    // A null message falls back to a fixed default text.
    val response = snackbarHostState.showSnackbar(
        message = message ?: "خطا",
        actionLabel = actionLabel,
        duration = SnackbarDuration.Indefinite
    )

    if (response == SnackbarResult.ActionPerformed)
        action()
}
