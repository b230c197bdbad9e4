// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), which isn't served here:
// turns values into the text drawn for them (axis labels and value labels); subclasses override
// getFormattedValue(float).
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.text.DecimalFormat;

public abstract class ValueFormatter implements IAxisValueFormatter {

    @Override
    @Deprecated
    public String getFormattedValue(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    public String getFormattedValue(float value) {
        return new DecimalFormat("###,###,##0.#").format(value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
