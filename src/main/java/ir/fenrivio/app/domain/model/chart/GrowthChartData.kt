/*
 * Holds the 3rd, 50th and 97th percentile values for one age in months.
 */
package ir.fenrivio.app.domain.model.chart

data class GrowthChartData(
    val ageMonths: Int,
    val percentile3: Float,
    val percentile50: Float,
    val percentile97: Float
)
