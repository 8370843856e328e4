/*
 * Returns the BMI percentile rows for the given gender straight from the repository, with no
 * caching, filtering or error handling here.
 */
package ir.fenrivio.app.domain.use_case.growth_chart

import ir.fenrivio.app.domain.model.chart.GrowthChartData
import ir.fenrivio.app.domain.repository.GrowthChartRepository
import javax.inject.Inject

class GetBMIPercentilesUseCase @Inject constructor(private val repository: GrowthChartRepository) {
    operator fun invoke(gender: String): List<GrowthChartData> {
        return repository.getBmiPercentiles(gender)
    }
}
