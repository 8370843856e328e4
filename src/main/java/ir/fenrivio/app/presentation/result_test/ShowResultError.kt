/*
 * Turns a failed result-test load into a snackbar that shows the Resource's message. The
 * snackbar's action retries the load by calling getQuestions on the view model.
 */
package ir.fenrivio.app.presentation.result_test

import androidx.compose.material3.SnackbarHostState
import ir.fenrivio.app.constants.Resource
import ir.fenrivio.app.data.dto.result_test.ResultTest
import ir.fenrivio.app.presentation.util.ActionSnackBar

/**
 * Shows the error's message; the action asks for the questions again.
 */
suspend fun showResultError(
    snackbarHostState: SnackbarHostState,
    state: Resource<ResultTest>,
    viewModel: ResultTestViewModel,
) {
    ActionSnackBar(
        snackbarHostState = snackbarHostState,
        message = state.message,
        action = { viewModel.getQuestions() }
    )
}
