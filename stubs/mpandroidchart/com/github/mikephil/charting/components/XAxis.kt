// Stand-in for MPAndroidChart's XAxis (no registry here serves the library): holds its settings.
package com.github.mikephil.charting.components

/** The horizontal axis. */
class XAxis : AxisBase() {

    var position: XAxisPosition = XAxisPosition.BOTTOM

    /** Smallest step between two labels. */
    var granularity: Float = 1f

    enum class XAxisPosition { BOTTOM }
}
