/*
 * Converts a TestDto into the domain Test, for ResultsDto.toResult to call on each test. Nested
 * group scores are converted with toGroupScore, and every other field is copied unchanged.
 */
@file:JvmName("TestDtoKt")

package ir.fenrivio.app.data.dto.result

import ir.fenrivio.app.domain.model.result.Test

fun TestDto.toTest(): Test {
    // map keeps the source order of the group scores.
    val groupScores = group_scores.map { it.toGroupScore() }
    return Test(
        group_scores = groupScores,
        id = id,
        id_test = id_test,
        score_group_dorosht = score_group_dorosht,
        score_group_ertebatat = score_group_ertebatat,
        score_group_masale = score_group_masale,
        score_group_shakhsi = score_group_shakhsi,
        score_group_zarif = score_group_zarif,
        test_name = test_name,
        test_start_time = test_start_time
    )
}
