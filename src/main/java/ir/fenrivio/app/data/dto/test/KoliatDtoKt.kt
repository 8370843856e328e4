/*
 * Maps a KoliatDto to a Koliat, copying its four fields and passing null for the two remaining
 * arguments.
 */
@file:JvmName("KoliatDtoKt")

package ir.fenrivio.app.data.dto.test

import ir.fenrivio.app.domain.model.test.Koliat

fun KoliatDto.toKoliat() = Koliat(id, idTest, idGroup, questionText, null, null)
