/*
 * Maps a QuestionDto to a Question, copying its fields in order and passing null last.
 */
@file:JvmName("QuestionDtoKt")

package ir.fenrivio.app.data.dto.test

import ir.fenrivio.app.domain.model.test.Question

fun QuestionDto.toQuestion() =  Question(id, idGroup, idTest, photoLink, questionText, attention, null)
