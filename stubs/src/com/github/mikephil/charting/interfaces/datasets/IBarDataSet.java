// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), which isn't served here:
// a data set of a bar chart.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {
}
