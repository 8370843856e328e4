/*
 * Bundles the six growth chart use cases so that one injected object gives a caller all of them;
 * as a data class, two instances are equal when each of their use cases is equal.
 */
package ir.fenrivio.app.domain.use_case.growth_chart

import javax.inject.Inject

data class GrowthChartUseCases @Inject constructor(
    val getGrowthChildInfoUseCase: GetGrowthChildInfoUseCase,
    val getHeightPercentilesUseCase: GetHeightPercentilesUseCase,
    val getWeightPercentilesUseCase: GetWeightPercentilesUseCase,
    val getHeadCircumferencePercentilesUseCase: GetHeadCircumferencePercentilesUseCase,
    val getWeightHeightPercentilesUseCase: GetWeightHeightPercentilesUseCase,
    val getBMIPercentilesUseCase: GetBMIPercentilesUseCase
)
