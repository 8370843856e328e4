// Stand-in for MPAndroidChart's MPPointF (no registry here serves the library): a plain point.
package com.github.mikephil.charting.utils

/** A point in pixels, e.g. a marker's offset from the value it marks. */
class MPPointF(var x: Float, var y: Float)
