// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), which isn't served here:
// a data set of a pie chart.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.PieEntry;

public interface IPieDataSet extends IDataSet<PieEntry> {
}
