/*
 * Chart marker that writes the highlighted entry's x and y into the layout's tvContent text view
 * and places it just above the touched point.
 */
package ir.fenrivio.app.presentation.growth_chart.components

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import ir.fenrivio.app.R

class CustomMarkerView(context: Context, layoutResource: Int) :
    MarkerView(context, layoutResource) {

    private val tvContent: TextView = findViewById(R.id.tvContent)

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // نمایش مقدار Entry
        e?.let {
            tvContent.text = "X: ${it.x}, Y: ${it.y}"
        }
        // A null entry keeps the previous text; the super call then remeasures the marker for the
        // new text.
        super.refreshContent(e, highlight)
    }

    /**
     * Moving half the width left centers the marker on the point; moving up by its height plus 40
     * leaves a 40 pixel gap.
     */
    override fun getOffset(): MPPointF {
        // تنظیم موقعیت Marker
        return MPPointF(-(width / 2f), -height.toFloat() - 40f)
    }

}
