/*
 * Maps GroupScoreDto to GroupScore field by field; the scores stay strings, so no parsing or
 * validation happens here.
 */
@file:JvmName("GroupScoreDtoKt")

package ir.fenrivio.app.data.dto.result

import ir.fenrivio.app.domain.model.result.GroupScore

fun GroupScoreDto.toGroupScore() = GroupScore(
    id_group = id_group, score_erja = score_erja, score_payesh = score_payesh
)
