package com.velritec.app.moudle.user;

import android.app.Activity;
import android.view.View;

import com.velritec.app.moudle.order.OrderListActivity;
import com.velritec.app.util.IntentHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Always opens OrderListActivity with (2, 1L), whatever the current tab is.
 */
final class ShippedOrderClickListener implements View.OnClickListener {
    final PersonalFragment host;

    ShippedOrderClickListener(PersonalFragment paramPersonalFragment) {
        this.host = paramPersonalFragment;
    }

    @Override
    public final void onClick(View paramView) {
        IntentHelper.ActivityNavigator localActivityNavigator = IntentHelper.Companion;
        Activity localActivity = this.host.fatherActivity;
        Intrinsics.checkExpressionValueIsNotNull(localActivity, "fatherActivity");
        localActivityNavigator.startActivityWithIntAndLong(localActivity, 2, 1L, OrderListActivity.class);
    }
}
