// Stand-in for MPAndroidChart's AxisBase (no registry here serves the library): holds the axis settings.
package com.github.mikephil.charting.components

import kotlin.math.abs

/** Settings shared by the x and y axes. */
open class AxisBase : ComponentBase() {

    /** Span between axisMinimum and axisMaximum, kept up to date by their setters. */
    @JvmField
    var mAxisRange: Float = 0f

    var axisMinimum: Float = 0f
        set(value) {
            field = value
            mAxisRange = abs(axisMaximum - value)
        }

    var axisMaximum: Float = 0f
        set(value) {
            field = value
            mAxisRange = abs(value - axisMinimum)
        }

    private var drawGridLines: Boolean = true

    fun setDrawGridLines(enabled: Boolean) {
        drawGridLines = enabled
    }
}
