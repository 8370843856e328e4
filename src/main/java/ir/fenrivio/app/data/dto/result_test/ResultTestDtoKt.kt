/*
 * Converts a ResultTestDto into a ResultTest by mapping both lists element by element.
 */
@file:JvmName("ResultTestDtoKt")

package ir.fenrivio.app.data.dto.result_test

fun ResultTestDto.toResultTest() = ResultTest(
    questions.map { it.toQuestionResultTest() },
    koliats.map { it.toKoliatResultTest() }
)
