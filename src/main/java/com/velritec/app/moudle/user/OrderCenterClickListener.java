/*
 * Click handler that opens an order screen chosen by the host fragment's current tab, passing
 * fixed numbers through IntentHelper. Tabs 1 and 3 open OrderListActivity with the long 1 or 2,
 * and tab 2 opens ShipmentActivity. In every branch the int is one lower than in
 * OrderCenterAltClickListener. Any other tab value does nothing.
 */
package com.velritec.app.moudle.user;

import android.app.Activity;
import android.view.View;

import com.velritec.app.MbbApplication;
import com.velritec.app.datamodel.user.SystemCofig;
import com.velritec.app.datamodel.user.User;
import com.velritec.app.moudle.order.OrderListActivity;
import com.velritec.app.moudle.order.ShipmentActivity;
import com.velritec.app.util.IntentHelper;
import kotlin.jvm.internal.Intrinsics;

final class OrderCenterClickListener implements View.OnClickListener {
    final PersonalFragment host;

    OrderCenterClickListener(PersonalFragment fragment) {
        this.host = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Tab 1 gives int 3 or 2, tab 3 gives int 1 with long 2, and tab 2 gives type 1.
        switch (PersonalFragment.getCurrentTab(this.host)) {
            case 1:
                User user = MbbApplication.companion.getAppContext().getCurrentUser();
                if (user != null) {
                    SystemCofig config = user.getSystemConfig();
                    // Offline payment must be enabled in the current user's system config to take
                    // the int 3 path.
                    if ((config != null) && (config.isOfflinePayment())) {
                        Activity activity = this.host.fatherActivity;
                        Intrinsics.checkExpressionValueIsNotNull(activity, "fatherActivity");
                        IntentHelper.Companion.startActivityWithIntAndLong(activity, 3, 1L, OrderListActivity.class);
                        return;
                    }
                }
                // Fallback for tab 1 when there is no current user, no config, or offline payment
                // is off.
                Activity activity = this.host.fatherActivity;
                Intrinsics.checkExpressionValueIsNotNull(activity, "fatherActivity");
                IntentHelper.Companion.startActivityWithIntAndLong(activity, 2, 1L, OrderListActivity.class);
                return;
            case 3:
                activity = this.host.fatherActivity;
                Intrinsics.checkExpressionValueIsNotNull(activity, "fatherActivity");
                IntentHelper.Companion.startActivityWithIntAndLong(activity, 1, 2L, OrderListActivity.class);
                return;
            // Tab 2 goes to ShipmentActivity instead of the order list, with type 1.
            case 2:
                activity = this.host.fatherActivity;
                Intrinsics.checkExpressionValueIsNotNull(activity, "fatherActivity");
                IntentHelper.Companion.startActivityWithType(activity, 1, ShipmentActivity.class);
                return;
        }
    }
}
