// Stand-in for MPAndroidChart: only the members the app calls; keeps the data it is given.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineData extends ChartData<ILineDataSet> {
    public LineData() {}
    public LineData(List<ILineDataSet> sets) { super(sets); }
    public LineData(ILineDataSet... sets) { super(java.util.Arrays.asList(sets)); }
}
