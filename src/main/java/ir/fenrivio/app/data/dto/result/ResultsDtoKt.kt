@file:JvmName("ResultsDtoKt")

package ir.fenrivio.app.data.dto.result

import ir.fenrivio.app.domain.model.result.Results

/**
 * Only the gender is changed here; every other field passes through unchanged.
 */
fun ResultsDto.toResult(): Results {
    // Gender code "1" is shown as "boy", anything else as "girl"
    val genderText = if (gender == "1") "پسر" else "دختر"
    val testDomainList = tests.map { it.toTest() }

    return Results(
        national_code = national_code,
        fname = fname,
        lname = lname,
        gender = genderText,
        tests = testDomainList
    )
}
