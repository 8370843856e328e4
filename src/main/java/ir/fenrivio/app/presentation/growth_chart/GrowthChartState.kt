/*
 * Defines five singleton chart kinds, each pairing a name string with a distinct integer code from
 * 1 to 5.
 */
package ir.fenrivio.app.presentation.growth_chart

sealed class GrowthChartState(val name: String , val state: Int){
    object Height: GrowthChartState("قد" , 1)
    object Weight: GrowthChartState("وزن", 2)
    object HeadCircumference: GrowthChartState("دور سر" , 3)
    object WeightHeight: GrowthChartState("وزن برای قد" , 4)
    object BMI: GrowthChartState("BMI" , 5)
}
