/*
 * Holds one growth measurement for a national code; bmi is stored as given and defaults to 0, and
 * is not derived from height and weight here.
 */
package ir.fenrivio.app.domain.model.growth

data class GrowthData(
    val nationalCode: String = "1",
    val height: Float = 100.5f,
    val weight: Float =10.5f,
    val headCircumference: Float = 50.5f,
    val bmi:Float = 0.0f
)
