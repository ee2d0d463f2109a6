// Stand-in for MPAndroidChart: only the members the app calls; keeps the data it is given.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface IDataSet<T extends Entry> {
    List<T> getValues();
    int getEntryCount();
    T getEntryForIndex(int index);
    T getEntryForXValue(float x);
    int getColor();
}
