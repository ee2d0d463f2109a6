/*
 * Click handler that opens the order screen for the host fragment's current tab, always passing
 * int 0 or type 0. Tab 1 opens OrderListActivity with long 1, tab 2 opens ShipmentActivity, and
 * tab 3 opens OrderListActivity with long 2.
 */
package com.velritec.app.moudle.user;

import android.app.Activity;
import android.view.View;

import com.velritec.app.moudle.order.OrderListActivity;
import com.velritec.app.moudle.order.ShipmentActivity;
import com.velritec.app.util.IntentHelper;
import kotlin.jvm.internal.Intrinsics;

final class OrderClickListener implements View.OnClickListener {
    final PersonalFragment host;

    OrderClickListener(PersonalFragment fragment) {
        this.host = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Tab values other than 1, 2 and 3 fall through the switch, so the click does nothing.
        switch (PersonalFragment.getCurrentTab(this.host)) {
            case 1:
                Activity activity = this.host.fatherActivity;
                Intrinsics.checkExpressionValueIsNotNull(activity, "fatherActivity");
                IntentHelper.Companion.startActivityWithIntAndLong(activity, 0, 1L, OrderListActivity.class);
                return;
            case 2:
                activity = this.host.fatherActivity;
                Intrinsics.checkExpressionValueIsNotNull(activity, "fatherActivity");
                IntentHelper.Companion.startActivityWithType(activity, 0, ShipmentActivity.class);
                return;
            case 3:
                activity = this.host.fatherActivity;
                Intrinsics.checkExpressionValueIsNotNull(activity, "fatherActivity");
                IntentHelper.Companion.startActivityWithIntAndLong(activity, 0, 2L, OrderListActivity.class);
                return;
        }
    }
}
