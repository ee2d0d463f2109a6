// Stand-in for MPAndroidChart: only the members the app calls; keeps the data it is given.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    public LineDataSet(List<Entry> values, String label) { super(values, label); }

    public void setDrawCircles(boolean enabled) {}
    public void setDrawCircleHole(boolean enabled) {}
    public void setCircleColor(int color) {}
    public void setLineWidth(float width) {}
    public void setDrawFilled(boolean enabled) {}
    public void setFillColor(int color) {}
    public void disableDashedHighlightLine() {}
}
