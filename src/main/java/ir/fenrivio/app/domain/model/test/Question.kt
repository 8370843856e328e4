/*
 * Holds one test question; of its fields, only gozine may be null.
 */
package ir.fenrivio.app.domain.model.test

import ir.fenrivio.app.domain.util.Gozine

data class Question(
    val id: Int ,
    val idGroup: Int ,
    val idTest: Int ,
    val photoLink: String ,
    val questionText: String ,
    val attention: String ,
    val gozine: Gozine? ,
)
