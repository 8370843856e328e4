/*
 * Converts a QuestionsDto into Questions by mapping each list element by element, keeping its
 * order.
 */
@file:JvmName("QuestionsDtoKt")

package ir.fenrivio.app.data.dto.test

import ir.fenrivio.app.domain.model.test.Questions

fun QuestionsDto.toQuestions()
= Questions(
    questions.map{it.toQuestion()},
    koliats.map { it.toKoliat() }
)
