/*
 * Turns a float x-axis position into a label by reading the item time of the sales item at that
 * position in the statistics data given at construction; positions past the last item get an empty
 * label.
 */
package com.velritec.app.moudle.index;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.velritec.app.datamodel.index.GoodsStatisticsData;

final class GoodsSaleFragemnt$TimeAxisFormatter implements IAxisValueFormatter {

    final GoodsStatisticsData data;

    @Override
    public final String getFormattedValue(float value, AxisBase axis) {
        // Positions are truncated, not rounded: with 7 items, 3.7 reads item 3 and 6.0 reads item
        // 6, while 6.5 exceeds 6 and yields "".
        return (double) value > (double)(data.getSalesVolumeItems().size() - 1)? "": (data.getSalesVolumeItems().get((int) value)).getItemTime();
    }

    GoodsSaleFragemnt$TimeAxisFormatter(GoodsStatisticsData data){
        this.data=data;
    }
}
