/*
 * Records which request failed: loading the questions or sending the result.
 */
package ir.fenrivio.app.presentation.test

sealed class ErrorState {
    object GetQuestions : ErrorState()
    object SendResult : ErrorState()
}
