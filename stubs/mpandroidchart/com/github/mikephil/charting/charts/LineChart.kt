// Stand-in for MPAndroidChart's LineChart (no registry here serves the library): a plain View that
// holds the settings it is given and draws each data set as a line, with a point at each entry where
// its circles are on.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData

/** Line chart; touch, zoom and animation settings are only held, the lines are drawn unanimated. */
class LineChart(context: Context) : View(context) {

    /** The lines to draw; setting it redraws the chart. */
    var data: LineData? = null
        set(value) {
            field = value
            invalidate()
        }

    val xAxis = XAxis()

    val axisLeft = YAxis()

    val axisRight = YAxis()

    val description = Description()

    val legend = Legend()

    var marker: MarkerView? = null

    var isDragEnabled: Boolean = true

    private var touchEnabled = true
    private var scaleEnabled = true
    private var pinchZoom = false
    private var animateXMillis = 0
    private val extraOffsets = FloatArray(4)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    fun setTouchEnabled(enabled: Boolean) {
        touchEnabled = enabled
    }

    fun setScaleEnabled(enabled: Boolean) {
        scaleEnabled = enabled
    }

    fun setPinchZoom(enabled: Boolean) {
        pinchZoom = enabled
    }

    /** Holds the duration; the stand-in draws the lines at once. */
    fun animateX(durationMillis: Int) {
        animateXMillis = durationMillis
    }

    /** Space in pixels kept free on each side of the lines. */
    fun setExtraOffsets(left: Float, top: Float, right: Float, bottom: Float) {
        extraOffsets[0] = left
        extraOffsets[1] = top
        extraOffsets[2] = right
        extraOffsets[3] = bottom
        invalidate()
    }

    /** No-op: the stand-in always shows all of its data. */
    fun zoomAndCenterAnimated(
        scaleX: Float,
        scaleY: Float,
        xValue: Float,
        yValue: Float,
        axis: YAxis.AxisDependency,
        duration: Long
    ) {
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val dataSets = data?.dataSets ?: return
        val entries = dataSets.flatMap { it.entries }
        if (entries.isEmpty()) return

        // All lines share one scale, from the smallest to the largest value of any entry.
        val minX = entries.minOf { it.x }
        val minY = entries.minOf { it.y }
        val rangeX = (entries.maxOf { it.x } - minX).takeIf { it > 0f } ?: 1f
        val rangeY = (entries.maxOf { it.y } - minY).takeIf { it > 0f } ?: 1f
        val left = extraOffsets[0]
        val top = extraOffsets[1]
        val plotWidth = width - left - extraOffsets[2]
        val plotHeight = height - top - extraOffsets[3]
        fun xOf(entry: Entry) = left + (entry.x - minX) / rangeX * plotWidth
        fun yOf(entry: Entry) = top + plotHeight - (entry.y - minY) / rangeY * plotHeight

        for (dataSet in dataSets) {
            val path = Path()
            dataSet.entries.forEachIndexed { i, entry ->
                if (i == 0) path.moveTo(xOf(entry), yOf(entry)) else path.lineTo(xOf(entry), yOf(entry))
            }
            paint.color = dataSet.color
            paint.strokeWidth = dataSet.lineWidth
            canvas.drawPath(path, paint)
            if (dataSet.drawCircles) {
                circlePaint.color = dataSet.color
                dataSet.entries.forEach { canvas.drawCircle(xOf(it), yOf(it), dataSet.circleRadius, circlePaint) }
            }
        }
    }
}
