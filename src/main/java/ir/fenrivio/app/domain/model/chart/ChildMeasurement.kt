/*
 * Holds one record of a child's height, weight, head circumference and BMI at a given month.
 */
package ir.fenrivio.app.domain.model.chart

data class ChildMeasurement(
    val id: Int,
    val month: Int,
    val height: Float,
    val weight: Float,
    val head_circumference :Float,
    val bmi : Float

)
