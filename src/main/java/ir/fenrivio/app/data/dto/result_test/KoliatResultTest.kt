/*
 * Holds one mapped koliat answer, where gozine is a GozineKoliat and userAnswer is never null.
 */
package ir.fenrivio.app.data.dto.result_test

import ir.fenrivio.app.domain.util.GozineKoliat

data class KoliatResultTest(
    val gozine: GozineKoliat,
    val id: String,
    val idGroup: String,
    val idTest: String,
    val questionText: String,
    val userAnswer: String,
)
