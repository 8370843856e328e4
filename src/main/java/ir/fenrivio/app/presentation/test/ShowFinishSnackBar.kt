/*
 * Shows the request's error message in a snackbar whose action sends a Finish event with the
 * current questions.
 */
package ir.fenrivio.app.presentation.test

import androidx.compose.material3.SnackbarHostState
import ir.fenrivio.app.constants.Resource
import ir.fenrivio.app.presentation.util.ActionSnackBar

suspend fun showFinishSnackBar(
    snackbarHostState: SnackbarHostState,
    state: TestState,
    viewModel: TestViewModel,
) {
    // Precondition: requestResult must be Resource.Error, or this cast throws ClassCastException.
    val errorMessage = (state.requestResult as Resource.Error).message

    ActionSnackBar(snackbarHostState,
        message = errorMessage,
        action = {
            onEvent(
                viewModel,
                TestEvent.Finish(state.questions)
            )
        }
    )
}
