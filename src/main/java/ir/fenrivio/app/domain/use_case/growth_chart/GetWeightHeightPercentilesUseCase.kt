/*
 * Picks one of two weight-for-height percentile tables by age and returns the repository's rows
 * for the given gender unchanged.
 */
package ir.fenrivio.app.domain.use_case.growth_chart

import ir.fenrivio.app.domain.model.chart.GrowthChartData
import ir.fenrivio.app.domain.repository.GrowthChartRepository
import javax.inject.Inject

class GetWeightHeightPercentilesUseCase @Inject constructor(private val repository: GrowthChartRepository) {
    operator fun invoke(gender: String, age: Float): List<GrowthChartData> {
        // Separate percentile tables for children under two years of age
        return if (age < 2.0f) {
            repository.getWeightHeightBefore2YearsPercentiles(gender)
        } else {
            repository.getWeightHeightAfter2YearsPercentiles(gender)
        }

    }
}
