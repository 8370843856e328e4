package ir.fenrivio.app.presentation.growth_chart.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import ir.fenrivio.app.R
import ir.fenrivio.app.domain.model.chart.GrowthChartData
import ir.fenrivio.app.domain.model.chart.Measurement

@Composable
fun GrowthChartView(
    percentiles: List<GrowthChartData>,
    userValues: List<Measurement>?
) {

    val context = LocalContext.current
    // remember keeps one LineChart across recompositions; everything below reapplies settings and
    // data to that same instance on each recomposition.
    val chart = remember { LineChart(context) }

    // داده‌های صدک
    val percentileEntries3 = ArrayList<Entry>()
    val percentileEntries50 = ArrayList<Entry>()
    val percentileEntries97 = ArrayList<Entry>()

    // Line data sets expect entries ordered by x, so percentiles should arrive sorted by age in
    // months.
    percentiles.forEach { data ->
        percentileEntries3.add(Entry(data.ageMonths.toFloat(), data.percentile3))
        percentileEntries50.add(Entry(data.ageMonths.toFloat(), data.percentile50))
        percentileEntries97.add(Entry(data.ageMonths.toFloat(), data.percentile97))
    }

    val userEntries = ArrayList<Entry>()

    // A null list yields an empty child data set, which is still added to the chart.
    userValues?.forEach {
        // Destructuring takes the first two components of Measurement as x and y.
        val (x,y) = it
        userEntries.add(Entry(x.toFloat(), y))
    }


    // داده‌های مربوط به صدک‌ها
    val dataSet3 = LineDataSet(percentileEntries3, "صدک 3").apply {
        // The hex literal is a Long; toInt keeps its low 32 bits as the ARGB color.
        color = 0xFFF58026.toInt() // رنگ نارنجی
        lineWidth = 2f
        setDrawCircles(false)
        mode = LineDataSet.Mode.CUBIC_BEZIER // حالت نرم برای خطوط منحنی
    }

    val dataSet50 = LineDataSet(percentileEntries50, "صدک 50").apply {
        color = 0xFF0FA430.toInt() // رنگ سبز
        lineWidth = 2f
        setDrawCircles(false)
        mode = LineDataSet.Mode.CUBIC_BEZIER // حالت نرم برای خطوط منحنی
    }

    val dataSet97 = LineDataSet(percentileEntries97, "صدک 97").apply {
        color = 0xFFFC2C7F.toInt() // رنگ قرمز
        lineWidth = 2f
        setDrawCircles(false)
        mode = LineDataSet.Mode.CUBIC_BEZIER // حالت نرم برای خطوط منحنی
    }

    // داده‌های کاربر
    val userDataSet = LineDataSet(userEntries, "داده‌های کودک").apply {
        // The theme color is converted to an ARGB int because the chart is a classic View.
        color = MaterialTheme.colorScheme.primary.toArgb()
        lineWidth = 2f
        setDrawCircles(true)
        circleRadius = 4f
        mode = LineDataSet.Mode.CUBIC_BEZIER // حالت نرم برای خطوط منحنی
    }

    // اضافه کردن داده‌ها به چارت
    chart.data = LineData(dataSet3, dataSet50, dataSet97, userDataSet)

    // تنظیمات محورها
    chart.xAxis.apply {
        position = XAxis.XAxisPosition.BOTTOM
        // Keeps x labels on whole months even when zoomed in.
        granularity = 1f
        setDrawGridLines(true)
    }

    chart.axisRight.isEnabled = false // غیرفعال کردن محور سمت راست

    chart.axisLeft.apply {
        setDrawGridLines(true)  // فعال کردن خطوط شبکه برای محور سمت چپ
    }

    // غیرفعال کردن توضیحات پیش‌فرض
    chart.description.isEnabled = false

    // افزودن قابلیت تعامل (زوم و پن)
    chart.setTouchEnabled(true)
    chart.isDragEnabled = true
    chart.setScaleEnabled(true)
    chart.setPinchZoom(true)

    // اضافه کردن انیمیشن
    chart.animateX(1000)

    // تنظیمات لجند
    chart.legend.apply {
        isEnabled = true
        textColor = android.graphics.Color.BLACK
        textSize = 16f
        form = Legend.LegendForm.LINE
        formSize = 10f
        formToTextSpace = 4f
        horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        orientation = Legend.LegendOrientation.HORIZONTAL
        setDrawInside(false)
    }
    // The extra 16 at the bottom leaves room for the legend drawn outside the chart.
    chart.setExtraOffsets(0f, 0f, 0f, 16f)


    // Remembered so the marker layout is inflated only once.
    val markerView = remember { CustomMarkerView(context, R.layout.marker_view) }

    chart.marker = markerView

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {

        // نمایش چارت در Compose
        AndroidView(factory = { chart }, modifier = Modifier
            .fillMaxSize()
            .padding(16.dp))
    }

}


@Composable
private fun zoom(
    userEntries: ArrayList<Entry>,
    chart: LineChart
) {

    // محاسبه حداقل و حداکثر مقادیر برای X و Y
    val userXValues = userEntries.map { it.x }
    val userYValues = userEntries.map { it.y }

    // With no entries every bound falls back to 0, so the axes span -1 to 1.
    val minX = userXValues.minOrNull() ?: 0f
    val maxX = userXValues.maxOrNull() ?: 0f
    val minY = userYValues.minOrNull() ?: 0f
    val maxY = userYValues.maxOrNull() ?: 0f

    // اضافه کردن حاشیه به مقادیر
    val xMargin = 1f // حاشیه در محور X
    val yMargin = 1f // حاشیه در محور Y

    // محاسبه محدوده نمایش برای محور X
    chart.xAxis.axisMinimum = (minX - xMargin)
    chart.xAxis.axisMaximum = (maxX + xMargin)

    // محاسبه محدوده نمایش برای محور Y
    chart.axisLeft.axisMinimum = (minY - yMargin)
    chart.axisLeft.axisMaximum = (maxY + yMargin)

    // محاسبه ضریب زوم برای محور X و Y
    val scaleX = (maxX - minX + 2 * xMargin) / chart.xAxis.mAxisRange
    val scaleY = (maxY - minY + 2 * yMargin) / chart.axisLeft.mAxisRange

    // تنظیم موقعیت چارت برای تمرکز بر روی مقادیر کاربر
    chart.zoomAndCenterAnimated(
        scaleX, // ضریب زوم برای محور X
        scaleY, // ضریب زوم برای محور Y
        ((maxX + minX) / 2), // مرکز محور X
        ((maxY + minY) / 2), // مرکز محور Y
        YAxis.AxisDependency.LEFT, // وابستگی به محور Y
        1000 // مدت زمان انیمیشن
    )
}
