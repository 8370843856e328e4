/*
 * Holds one koliat item tied to a test and a group; userAnswer and gozine may both be null.
 */
package ir.fenrivio.app.domain.model.test

import ir.fenrivio.app.domain.util.GozineKoliat

data class Koliat(
    val id: Int,
    val idTest: Int,
    val idGroup: Int,
    val questionText: String,
    val userAnswer: String?,
    val gozine: GozineKoliat?,
)
