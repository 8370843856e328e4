/*
 * Immutable snapshot of the test screen: the loaded questions, the request status and which
 * request failed.
 */
package ir.fenrivio.app.presentation.test

import ir.fenrivio.app.constants.Resource
import ir.fenrivio.app.domain.model.test.Questions

data class TestState(
    val questions: Questions = Questions(listOf(), listOf()),
    val requestResult: Resource<Any> = Resource.Loading(),
    val errorState: ErrorState = ErrorState.GetQuestions,
)
