/*
 * Holds measurement input as text, with every field defaulting to empty and id to 0.
 */
package ir.fenrivio.app.presentation.growth

data class MeasurementsString(
    val id: Int = 0,
    val height: String = "",
    val weight: String = "",
    val headCircumference: String = ""
)
