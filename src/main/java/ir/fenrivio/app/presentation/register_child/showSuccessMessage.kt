/*
 * Shows a fixed success message in a snackbar, and callers pass only the host state that displays
 * it.
 */
package ir.fenrivio.app.presentation.register_child

import androidx.compose.material3.SnackbarHostState

import ir.fenrivio.app.presentation.util.MessageSnackBar

suspend fun showSuccessMessage(
    snackbarHostState: SnackbarHostState,
) {
    MessageSnackBar(
        snackbarHostState = snackbarHostState,
        message = "با موفقیت انجام شد",
    )
}
