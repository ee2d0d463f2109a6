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

final class OrderCenterAltClickListener implements View.OnClickListener {
    final PersonalFragment host;

    OrderCenterAltClickListener(PersonalFragment paramPersonalFragment) {
        this.host = paramPersonalFragment;
    }

    @Override
    public final void onClick(View paramView) {
        // The same tab rules as OrderCenterClickListener, with every first argument one higher.
        // Tab 1 uses 4 when offline, otherwise 3. Tab 3 uses (2, 2L). Tab 2 uses type 2.
        switch (PersonalFragment.getCurrentTab(this.host)) {
            case 1:
                User localUser = MbbApplication.companion.getAppContext().getCurrentUser();
                // A missing user or config falls through to (3, 1L) and does not throw.
                if (localUser != null) {
                    SystemCofig localSystemCofig = localUser.getSystemConfig();
                    if ((localSystemCofig != null) && (localSystemCofig.isOfflinePayment())) {
                        IntentHelper.ActivityNavigator localOfflineNavigator = IntentHelper.Companion;
                        Activity localOfflineActivity = this.host.fatherActivity;
                        Intrinsics.checkExpressionValueIsNotNull(localOfflineActivity, "fatherActivity");
                        localOfflineNavigator.startActivityWithIntAndLong(localOfflineActivity, 4, 1L, OrderListActivity.class);
                        return;
                    }
                }
                IntentHelper.ActivityNavigator localActivityNavigator = IntentHelper.Companion;
                Activity localActivity = this.host.fatherActivity;
                Intrinsics.checkExpressionValueIsNotNull(localActivity, "fatherActivity");
                localActivityNavigator.startActivityWithIntAndLong(localActivity, 3, 1L, OrderListActivity.class);
                return;
            case 3:
                localActivityNavigator = IntentHelper.Companion;
                localActivity = this.host.fatherActivity;
                Intrinsics.checkExpressionValueIsNotNull(localActivity, "fatherActivity");
                localActivityNavigator.startActivityWithIntAndLong(localActivity, 2, 2L, OrderListActivity.class);
                return;
            case 2:
                localActivityNavigator = IntentHelper.Companion;
                localActivity = this.host.fatherActivity;
                Intrinsics.checkExpressionValueIsNotNull(localActivity, "fatherActivity");
                localActivityNavigator.startActivityWithType(localActivity, 2, ShipmentActivity.class);
                return;
        }
    }
}
