/*
 * Three fixed answer options, each pairing a label with a numeric code and a zarib value.
 */
package ir.fenrivio.app.domain.util

sealed class Gozine(val name: String, val gozine: Int, val zarib: Int) {
    object Two : Gozine(name = "گاهی", 2, 5)
    object One : Gozine("بله", 1, 10)
    object Three : Gozine("هنوز نه", 3, 0)
}
