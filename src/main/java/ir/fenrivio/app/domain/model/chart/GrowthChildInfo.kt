/*
 * Groups a child's identity fields with their measurement list; every field has a default, so
 * GrowthChildInfo() needs no arguments.
 */
package ir.fenrivio.app.domain.model.chart

data class GrowthChildInfo(

    val nationalCode : String = "",
    val firstName : String = "",
    val lastName : String = "",
    val gender : String = "",
    val age: Float = 0f,
    val childMeasurement: List<ChildMeasurement> = emptyList()


)
