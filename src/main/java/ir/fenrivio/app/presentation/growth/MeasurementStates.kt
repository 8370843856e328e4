/*
 * Lists the three measurement kinds, each as an object with a Persian display name.
 */
package ir.fenrivio.app.presentation.growth

sealed class MeasurementStates(val name: String) {
    object Height : MeasurementStates(name = "قد")
    object Weight : MeasurementStates(name = "وزن")
    object HeadCircumference : MeasurementStates(name = "اندازه دور سر")
}
