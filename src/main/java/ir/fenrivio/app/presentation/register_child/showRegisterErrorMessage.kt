/*
 * Shows a snackbar reporting a failed child registration.
 */
package ir.fenrivio.app.presentation.register_child

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State

import ir.fenrivio.app.constants.Resource
import ir.fenrivio.app.data.dto.MessageReceived
import ir.fenrivio.app.presentation.util.MessageSnackBar

suspend fun showRegisterErrorMessage(
    snackbarHostState: SnackbarHostState,
    registerChildResource: State<Resource<MessageReceived>>,
) {
    // Reads the state's value when called, and a null message falls back to fixed text.
    MessageSnackBar(
        snackbarHostState = snackbarHostState,
        message = registerChildResource.value.message ?: "مشکلی وجود دارد",
    )
}
