// Stand-in for MPAndroidChart's LineData (no registry here serves the library): holds the data sets.
package com.github.mikephil.charting.data

/** All the lines one chart shows. */
class LineData(vararg dataSets: LineDataSet) {

    val dataSets: List<LineDataSet> = dataSets.toList()
}
