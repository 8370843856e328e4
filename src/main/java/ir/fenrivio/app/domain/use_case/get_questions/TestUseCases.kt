/*
 * Bundles both test use cases into one injectable dependency for consumers.
 */
package ir.fenrivio.app.domain.use_case.get_questions

import javax.inject.Inject

data class TestUseCases
@Inject
constructor(
    val getQuestionsUseCase: GetQuestionsUseCase,
    val sendTestResultUseCase: SendTestResultUseCase
)
