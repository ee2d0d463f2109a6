// Stand-in for MPAndroidChart: only the members the app calls; keeps the data it is given.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {
    protected final List<T> dataSets = new ArrayList<>();

    public ChartData() {}
    public ChartData(List<T> sets) { dataSets.addAll(sets); }

    public void addDataSet(T set) { dataSets.add(set); }
    public List<T> getDataSets() { return dataSets; }
    public int getDataSetCount() { return dataSets.size(); }
    public T getDataSetByIndex(int index) { return dataSets.get(index); }
    public void clearValues() { dataSets.clear(); }
    public int getEntryCount() {
        int n = 0;
        for (T s : dataSets) n += s.getEntryCount();
        return n;
    }
    /**
     * Starts at 0, so the result is never negative, unlike MPAndroidChart, whose maximum is
     * negative when every y is.
     */
    public float getYMax() {
        float max = 0;
        for (T s : dataSets) for (Entry e : s.getValues()) max = Math.max(max, e.getY());
        return max;
    }
}
