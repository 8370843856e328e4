/*
 * Bundles the four growth use cases into one injectable object, so consumers take a single
 * dependency.
 */
package ir.fenrivio.app.domain.use_case.growth

import javax.inject.Inject

data class GrowthUseCase @Inject constructor(
    val sendGrowthUseCase: SendGrowthUseCase,
    val getGrowthChildInfoUseCase: GetGrowthChildInfoUseCase,
    val updateGrowthDataUseCase: UpdateGrowthDataUseCase,
    val deleteGrowthUseCase: DeleteGrowthUseCase
)
