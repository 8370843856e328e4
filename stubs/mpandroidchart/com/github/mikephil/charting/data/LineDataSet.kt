// Stand-in for MPAndroidChart's LineDataSet (no registry here serves the library): holds the entries
// and the look of one line.
package com.github.mikephil.charting.data

/** One line of the chart: its entries (ordered by x), label and look. */
class LineDataSet(val entries: List<Entry>, val label: String) {

    /** ARGB color of the line. */
    var color: Int = 0xFF000000.toInt()

    var lineWidth: Float = 1f

    var circleRadius: Float = 4f

    var mode: Mode = Mode.CUBIC_BEZIER

    /** Whether a filled circle of [circleRadius] marks each entry. */
    var drawCircles: Boolean = true
        private set

    fun setDrawCircles(enabled: Boolean) {
        drawCircles = enabled
    }

    /** How the line passes through its entries. */
    enum class Mode { CUBIC_BEZIER }
}
