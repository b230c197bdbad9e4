// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), which isn't served here:
// a data set of a radar chart.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.RadarEntry;

public interface IRadarDataSet extends IDataSet<RadarEntry> {
}
