/*
 * Declares the data behind growth charts: one suspending child lookup by national code and six
 * synchronous percentile table getters, each selected by gender.
 */
package ir.fenrivio.app.domain.repository

import ir.fenrivio.app.data.dto.result.GrowthChildInfoDto
import ir.fenrivio.app.domain.model.chart.GrowthChartData

interface GrowthChartRepository {

    /**
     * Only this call suspends; the percentile getters return their lists directly.
     */
    suspend fun getChildInfo(nationalCode: String): GrowthChildInfoDto

    fun getHeightPercentiles(gender: String): List<GrowthChartData>

    fun getWeightPercentiles(gender: String): List<GrowthChartData>

    fun getHeadCircumferencePercentiles(gender: String): List<GrowthChartData>

    fun getBmiPercentiles(gender: String): List<GrowthChartData>

    /**
     * Weight-for-height has separate after-two-years and before-two-years tables.
     */
    fun getWeightHeightAfter2YearsPercentiles(gender: String): List<GrowthChartData>

    fun getWeightHeightBefore2YearsPercentiles(gender: String): List<GrowthChartData>
}
