/*
 * Holds one mapped question result, with gozine narrowed to the Gozine enum and a numeric idGroup.
 */
package ir.fenrivio.app.data.dto.result_test

import ir.fenrivio.app.domain.util.Gozine

data class QuestionResultTest(
    val attention: String,
    val gozine: Gozine,
    val id: String,
    val idGroup: Int,
    val idTest: String,
    val photoLink: String,
    val questionText: String,
)
