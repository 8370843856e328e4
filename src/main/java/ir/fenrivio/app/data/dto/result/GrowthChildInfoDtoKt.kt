/*
 * Turns a GrowthChildInfoDto into a GrowthChildInfo with no missing values, substituting empty
 * strings, zero age and an empty list for nulls.
 */
@file:JvmName("GrowthChildInfoDtoKt")

package ir.fenrivio.app.data.dto.result

import ir.fenrivio.app.domain.model.chart.GrowthChildInfo

fun GrowthChildInfoDto.toGrowthChildInfo(): GrowthChildInfo {
    // Gender code 0 gives the first label; 1, any other number or null all give the second.
    return GrowthChildInfo(
        nationalCode = nationalCode ?: "",
        firstName = firstName ?: "",
        lastName = lastName ?: "",
        gender = if (gender != null && gender == 0) "دختر" else "پسر",
        age = age ?: 0f,
        childMeasurement = childMeasurement ?: listOf()
    )
}
