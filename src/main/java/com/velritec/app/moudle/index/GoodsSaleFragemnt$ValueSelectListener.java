/*
 * When the chart reports a selected point, copies the matching sales item's time and its physical
 * and united quantities into the fragment's detail row through its static accessors; clearing the
 * selection changes nothing.
 */
package com.velritec.app.moudle.index;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.velritec.app.datamodel.good.SalesVolumeItems;
import com.velritec.app.datamodel.index.GoodsStatisticsData;

import kotlin.jvm.internal.Intrinsics;

public final class GoodsSaleFragemnt$ValueSelectListener implements OnChartValueSelectedListener {

    final GoodsStatisticsData data;
    final GoodsSaleFragemnt fragemnt;

    GoodsSaleFragemnt$ValueSelectListener(GoodsStatisticsData data, GoodsSaleFragemnt fragemnt) {
        this.data=data;
        this.fragemnt=fragemnt;
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        Intrinsics.checkParameterIsNotNull(e, "e");
        // The value from e.i() is truncated to an int and used as the item index; an index at or
        // past the list size leaves the detail row as it was.
        if((int) e.i()<data.getSalesVolumeItems().size()
                ){
            SalesVolumeItems item=data.getSalesVolumeItems().get((int) e.i());
            // A null element in the list is skipped rather than rendered.
            if(item!=null){
                GoodsSaleFragemnt.getTvTime(fragemnt).setText((CharSequence)item.getItemTime());
                // Quantities get the 件 suffix, so 12 shows as "12件"; each accessor throws if the
                // fragment's views were never bound.
                GoodsSaleFragemnt.getTvPhysicalNum(fragemnt).setText((CharSequence)(item.getPhysicalQuantity() + "件"));
                GoodsSaleFragemnt.getTvUnitedNum(fragemnt).setText((CharSequence)(item.getUnitedQuantity() + "件"));
            }
        }
    }

    @Override
    public void onNothingSelected() {

    }
}
