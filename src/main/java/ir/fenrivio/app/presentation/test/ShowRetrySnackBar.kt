/*
 * Shows the request's error message in a snackbar whose action sends RetryToGetQuestions to the
 * view model.
 */
package ir.fenrivio.app.presentation.test

import androidx.compose.material3.SnackbarHostState
import ir.fenrivio.app.constants.Resource
import ir.fenrivio.app.presentation.util.ActionSnackBar

suspend fun showRetrySnackBar(
    snackbarHostState: SnackbarHostState,
    state: TestState,
    viewModel: TestViewModel,
) {
    // Only valid when requestResult is Resource.Error; any other result makes this cast throw.
    val errorMessage = (state.requestResult as Resource.Error).message

    ActionSnackBar(snackbarHostState,
        message = errorMessage,
        action = {
            onEvent(viewModel, TestEvent.RetryToGetQuestions)
        }
    )
}
