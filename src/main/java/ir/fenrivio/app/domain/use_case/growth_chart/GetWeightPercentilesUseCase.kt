/*
 * Returns the weight percentile rows for a gender directly from the repository, adding no mapping,
 * caching or error handling.
 */
package ir.fenrivio.app.domain.use_case.growth_chart

import ir.fenrivio.app.domain.model.chart.GrowthChartData
import ir.fenrivio.app.domain.repository.GrowthChartRepository
import javax.inject.Inject

class GetWeightPercentilesUseCase @Inject constructor(private val repository: GrowthChartRepository) {
    operator fun invoke(gender: String): List<GrowthChartData> {
        return repository.getWeightPercentiles(gender)
    }
}
