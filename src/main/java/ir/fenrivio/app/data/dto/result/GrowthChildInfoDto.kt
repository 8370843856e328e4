/*
 * Carries a child's identity, gender code, age and measurements, all nullable; toGrowthChildInfo
 * replaces missing values with defaults.
 */
package ir.fenrivio.app.data.dto.result

import ir.fenrivio.app.domain.model.chart.ChildMeasurement

data class GrowthChildInfoDto(
    val nationalCode: String?,
    val firstName: String?,
    val lastName: String?,
    val gender: Int?,
    val age: Float?,
    val childMeasurement: List<ChildMeasurement>?,
)
