/*
 * Groups the two result use cases and SprefDataManagerUseCase into one injectable holder, so a
 * consumer takes a single constructor dependency.
 */
package ir.fenrivio.app.domain.use_case.result

import ir.fenrivio.app.domain.use_case.spref_data_manager.SprefDataManagerUseCase
import javax.inject.Inject

data class ResultsUseCases @Inject constructor(
    val getResultsUseCase: GetResultsUseCase,
    val getQuestionsAndKoliatUseCase: GetQuestionsAndKoliatUseCase,
    val sprefDataManagerUseCase: SprefDataManagerUseCase
)
