package com.velritec.app.moudle.user;

import android.app.Activity;
import android.view.View;

import com.velritec.app.moudle.order.OrderListActivity;
import com.velritec.app.moudle.order.ShipmentActivity;
import com.velritec.app.util.IntentHelper;
import kotlin.jvm.internal.Intrinsics;

final class OrderClickListener implements View.OnClickListener {
    final PersonalFragment host;

    OrderClickListener(PersonalFragment paramPersonalFragment) {
        this.host = paramPersonalFragment;
    }

    @Override
    public final void onClick(View paramView) {
        // The target depends on the current tab. Tabs 1 and 3 open OrderListActivity with (0, 1L)
        // and (0, 2L). Tab 2 opens ShipmentActivity with type 0. Any other tab does nothing.
        switch (PersonalFragment.getCurrentTab(this.host)) {
            case 1:
                IntentHelper.ActivityNavigator localActivityNavigator = IntentHelper.Companion;
                Activity localActivity = this.host.fatherActivity;
                Intrinsics.checkExpressionValueIsNotNull(localActivity, "fatherActivity");
                localActivityNavigator.startActivityWithIntAndLong(localActivity, 0, 1L, OrderListActivity.class);
                return;
            case 2:
                localActivityNavigator = IntentHelper.Companion;
                localActivity = this.host.fatherActivity;
                Intrinsics.checkExpressionValueIsNotNull(localActivity, "fatherActivity");
                localActivityNavigator.startActivityWithType(localActivity, 0, ShipmentActivity.class);
                return;
            case 3:
                localActivityNavigator = IntentHelper.Companion;
                localActivity = this.host.fatherActivity;
                Intrinsics.checkExpressionValueIsNotNull(localActivity, "fatherActivity");
                localActivityNavigator.startActivityWithIntAndLong(localActivity, 0, 2L, OrderListActivity.class);
                return;
        }
    }
}
