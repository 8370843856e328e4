/*
 * Converts a raw koliat answer into KoliatResultTest and copies the ids and question text
 * unchanged.
 */
@file:JvmName("KoliatResultTestDtoKt")

package ir.fenrivio.app.data.dto.result_test

import ir.fenrivio.app.domain.util.GozineKoliat

/**
 * Only a gozine of exactly "1" becomes Yes and any other value becomes No; a null user_answer
 * becomes "".
 */
fun KoliatResultTestDto.toKoliatResultTest(): KoliatResultTest {
    return KoliatResultTest(
        gozine = when (gozine) {
            "1" -> GozineKoliat.Yes
            else -> GozineKoliat.No
        },
        id = id,
        idGroup = id_group,
        idTest = id_test,
        questionText = question_text,
        userAnswer = user_answer ?: ""
    )
}
