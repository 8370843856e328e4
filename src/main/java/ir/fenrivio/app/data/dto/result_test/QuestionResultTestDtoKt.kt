/*
 * Converts a raw question result into QuestionResultTest and copies every field except gozine
 * unchanged.
 */
@file:JvmName("QuestionResultTestDtoKt")

package ir.fenrivio.app.data.dto.result_test

import ir.fenrivio.app.domain.util.Gozine

/**
 * A gozine of "1" gives One and "2" gives Two, while any other string, including unexpected ones,
 * gives Three.
 */
fun QuestionResultTestDto.toQuestionResultTest(): QuestionResultTest {
    return QuestionResultTest(
        attention = attention,
        gozine = when (gozine) {
            "1" -> Gozine.One
            "2" -> Gozine.Two
            else -> Gozine.Three
        },
        id = id,
        idGroup = id_group,
        idTest = id_test,
        photoLink = photo_link,
        questionText = question_text
    )
}
