/*
 * Shows a plain snackbar with no action for the short duration, suspending the caller until it is
 * dismissed or times out.
 */
package ir.fenrivio.app.presentation.util

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState

suspend fun MessageSnackBar(
    snackbarHostState: SnackbarHostState,
    message: String
) {
    snackbarHostState.showSnackbar(
        message = message,
        duration = SnackbarDuration.Short
    )
}
