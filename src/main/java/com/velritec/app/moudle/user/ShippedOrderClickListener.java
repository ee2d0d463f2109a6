/*
 * Click handler that opens OrderListActivity from the host fragment's activity with int 2 and long
 * 1, whatever the current tab.
 */
package com.velritec.app.moudle.user;

import android.app.Activity;
import android.view.View;

import com.velritec.app.moudle.order.OrderListActivity;
import com.velritec.app.util.IntentHelper;
import kotlin.jvm.internal.Intrinsics;

final class ShippedOrderClickListener implements View.OnClickListener {
    final PersonalFragment host;

    ShippedOrderClickListener(PersonalFragment fragment) {
        this.host = fragment;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.host.fatherActivity;
        Intrinsics.checkExpressionValueIsNotNull(activity, "fatherActivity");
        // Unlike OrderClickListener, the numbers are fixed rather than chosen by tab.
        IntentHelper.Companion.startActivityWithIntAndLong(activity, 2, 1L, OrderListActivity.class);
    }
}
