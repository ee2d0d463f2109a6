// Stand-in for MPAndroidChart: only the members the app calls; keeps the data it is given.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    protected final List<T> values;
    private final String label;
    private int color = 0xFF8CEAFF;

    public DataSet(List<T> values, String label) { this.values = values; this.label = label; }

    public List<T> getValues() { return values; }
    public String getLabel() { return label; }
    public int getEntryCount() { return values.size(); }
    public T getEntryForIndex(int index) { return values.get(index); }
    /**
     * Only an exact x match is found here, else null; MPAndroidChart's lookup returns the closest
     * entry instead.
     */
    public T getEntryForXValue(float x) {
        for (T e : values) if (e.getX() == x) return e;
        return null;
    }
    public void setColor(int color) { this.color = color; }
    public int getColor() { return color; }
    public void setValueTextSize(float size) {}
    public void setDrawValues(boolean enabled) {}
    public void setHighlightEnabled(boolean enabled) {}
    public void setValueFormatter(IValueFormatter f) {}
}
