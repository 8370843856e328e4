// Stand-in for MPAndroidChart's Legend (no registry here serves the library): holds its settings.
package com.github.mikephil.charting.components

/** The legend naming each line of the chart. */
class Legend : ComponentBase() {

    var textColor: Int = 0xFF000000.toInt()

    var textSize: Float = 10f

    var form: LegendForm = LegendForm.LINE

    var formSize: Float = 8f

    var formToTextSpace: Float = 4f

    var horizontalAlignment: LegendHorizontalAlignment = LegendHorizontalAlignment.CENTER

    var verticalAlignment: LegendVerticalAlignment = LegendVerticalAlignment.BOTTOM

    var orientation: LegendOrientation = LegendOrientation.HORIZONTAL

    private var drawInside: Boolean = false

    fun setDrawInside(enabled: Boolean) {
        drawInside = enabled
    }

    enum class LegendForm { LINE }

    enum class LegendHorizontalAlignment { CENTER }

    enum class LegendVerticalAlignment { BOTTOM }

    enum class LegendOrientation { HORIZONTAL }
}
