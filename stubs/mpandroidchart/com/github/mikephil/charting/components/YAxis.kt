// Stand-in for MPAndroidChart's YAxis (no registry here serves the library): holds its settings.
package com.github.mikephil.charting.components

/** A vertical axis, on the left or on the right of the chart. */
class YAxis : AxisBase() {

    /** The axis a zoom is measured against. */
    enum class AxisDependency { LEFT }
}
