// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), which isn't served here:
// turns an axis value into its label (the old interface, which ValueFormatter implements).
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);
}
