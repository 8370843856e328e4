/*
 * Bundles the injected training use cases so callers receive both through one dependency.
 */
package ir.fenrivio.app.domain.use_case.training

import javax.inject.Inject

data class TrainingUseCases @Inject constructor(
    val trainingsListUseCase: GetTrainingsListUseCase,
    val trainingsItemsUseCase: GetTrainingsItemsUseCase
)
