// Stand-in for MPAndroidChart's Entry (no registry here serves the library): holds one point's values.
package com.github.mikephil.charting.data

/** One point of a data set, in the data's own units. */
open class Entry(var x: Float, var y: Float)
