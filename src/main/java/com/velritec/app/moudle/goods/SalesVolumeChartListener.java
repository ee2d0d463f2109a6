/*
 * Fills the summary text views with the item at a selected chart point. The point's x value is
 * truncated to an index into the item list. The views show the item's time, physical, united and
 * total quantities, and its formatted sale amount. Clearing the selection does nothing, so the
 * last values stay shown.
 */
package com.velritec.app.moudle.goods;

import android.widget.TextView;

import com.github.mikephil.charting.data.Entry;
import com.velritec.app.ViewIds;
import com.velritec.app.datamodel.good.SalesVolumeItems;
import com.velritec.app.util.AppUtils;

import java.util.List;

public final class SalesVolumeChartListener implements com.github.mikephil.charting.listener.OnChartValueSelectedListener {
    final GoodsStatisticsActivity activity;
    final List items;

    @Override
    public void onValueSelected(Entry entry, com.github.mikephil.charting.highlight.Highlight highlight) {
        // With 3 items, an x of 3.0 gives index 3, which is not below the size 3, so the selection
        // is ignored.
        if ((int) entry.getX() >= this.items.size()) {
            return;
        }

        SalesVolumeItems item = (SalesVolumeItems) items.get((int) entry.getX());
        // Null entries in the list are skipped without changing the display.
        if (item == null) {
            return;
        }

        TextView tv_time = (TextView) activity.findCachedView(ViewIds.tv_time);
        tv_time.setText(item.getItemTime());

        TextView tv_entity_salescount = (TextView) activity.findCachedView(ViewIds.tv_entity_salescount);
        // Quantities get a "件" suffix, so 12 shows as "12件".
        tv_entity_salescount.setText(item.getPhysicalQuantity() + "件");

        TextView tv_virtual_salescount = (TextView) activity.findCachedView(ViewIds.tv_virtual_salescount);
        tv_virtual_salescount.setText(item.getUnitedQuantity() + "件");

        TextView tv_total_salescount = (TextView) activity.findCachedView(ViewIds.tv_total_salescount);
        tv_total_salescount.setText(item.getTotalQuantity() + "件");

        TextView tv_total_saleroom = (TextView) activity.findCachedView(ViewIds.tv_total_saleroom);
        // The amount goes through AppUtils.formatMoney and then gets "元" appended.
        tv_total_saleroom.setText(AppUtils.companion.formatMoney(item.getSaleAmount()) + "元");
    }

    @Override
    public void onNothingSelected() {
    }

    SalesVolumeChartListener(GoodsStatisticsActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }
}
