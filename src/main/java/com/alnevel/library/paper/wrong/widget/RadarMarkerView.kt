/*
 * A chart marker that shows the highlighted entry's y value as a percentage, drawn centred above
 * the touched point.
 */
package com.alnevel.library.paper.wrong.widget

import android.annotation.SuppressLint
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import java.text.DecimalFormat

/**
 * 自定义标记视图
 *
 */
@SuppressLint("ViewConstructor")
class RadarMarkerView protected constructor() : MarkerView(/* context = */ null, /* layoutResource = */0) {

    private lateinit var valueView: TextView
    private lateinit var format: DecimalFormat

    override fun refreshContent(e: Entry, highlight: Highlight) {
        // The "%%" yields a literal percent sign, so a y that formats as 42.5 shows as "42.5 %".
        valueView.text = String.format("%s %%", format.format(e.y))
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // Shifting left by half the width and up by the full height plus 10 places the marker
        // centred just above the point.
        return MPPointF(-(this.width / 2).toFloat(), -this.height - 10f)
    }

}
