/*
 * Handles the title bar's right button on MyStockActivity: it opens StockBillActivity and then
 * records a tracking event with fixed ids.
 */
package com.velritec.app.moudle.stock;

import android.app.Activity;

import com.velritec.app.util.IntentHelper;
import com.velritec.app.util.StatsTracker;
import com.obratra.base.view.TitleLayout;

import kotlin.jvm.internal.Intrinsics;

final class MyStockRightListener implements TitleLayout.OnRightClickListener {
    final MyStockActivity activity;

    @Override
    public final void onRightClick() {
        // The context comes from MyStockActivity's static accessor, and the null check throws
        // before any navigation if it is null.
        Activity context=MyStockActivity.getActivity(activity);
        Intrinsics.checkExpressionValueIsNotNull((Object) context, "context");
        IntentHelper.Companion.startActivity(context, StockBillActivity.class);
        // Tracking runs only after the start call has returned without throwing.
        StatsTracker.Companion.getInstance().track(this.activity, "1004", "1004_001");
    }

    MyStockRightListener(MyStockActivity stockActivity) {
        this.activity = stockActivity;
    }
}
