/*
 * Opens StockBillDetailActivity for a tapped bill, passing the bill's id through
 * IntentHelper.startActivityWithLong.
 */
package com.velritec.app.moudle.stock;

import android.app.Activity;

import com.velritec.app.datamodel.stock.Stockbillitems;
import com.velritec.app.util.IntentHelper;
import com.obratra.base.adapter.OnItemClickListener;

import kotlin.jvm.internal.Intrinsics;

final class StockBillItemClickListener<T> implements OnItemClickListener<Stockbillitems> {
    final StockBillActivity activity;

    @Override
    public final void onItemClick(Stockbillitems stockbillitems, int i, int i2) {
        // Both null checks throw before the start call, so a null context or item opens nothing.
        Activity context=StockBillActivity.getActivity(activity);
        Intrinsics.checkExpressionValueIsNotNull((Object) context, "context");
        Intrinsics.checkExpressionValueIsNotNull(stockbillitems, "item");
        IntentHelper.Companion.startActivityWithLong(context, stockbillitems.getId(), StockBillDetailActivity.class);
    }

    StockBillItemClickListener(StockBillActivity stockBillActivity) {
        this.activity = stockBillActivity;
    }
}
