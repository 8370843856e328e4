/*
 * Shows a caller-supplied validation message in a snackbar through the shared MessageSnackBar
 * helper, passing the text unchanged.
 */
package ir.fenrivio.app.presentation.register_child

import androidx.compose.material3.SnackbarHostState

import ir.fenrivio.app.presentation.util.MessageSnackBar

suspend fun showValidationMessage(
    snackbarHostState: SnackbarHostState,
    message: String,
) {
    MessageSnackBar(
        snackbarHostState = snackbarHostState,
        message = message,
    )
}
