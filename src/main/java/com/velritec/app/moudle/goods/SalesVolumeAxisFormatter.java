/*
 * Labels chart x-axis values with the item time of the item at that index. A value past the last
 * index gets an empty label. The cast truncates, so 2.7 reads item 2.
 */
package com.velritec.app.moudle.goods;

import com.velritec.app.datamodel.good.SalesVolumeItems;

import java.util.List;

final class SalesVolumeAxisFormatter implements com.github.mikephil.charting.formatter.IAxisValueFormatter {
    final List items;

    @Override
    public final String getFormattedValue(float value, com.github.mikephil.charting.components.AxisBase axis) {
        return value > this.items.size() - 1 ? "" : ((SalesVolumeItems) items.get((int) value)).getItemTime();
    }

    SalesVolumeAxisFormatter(List items) {
        this.items = items;
    }
}
