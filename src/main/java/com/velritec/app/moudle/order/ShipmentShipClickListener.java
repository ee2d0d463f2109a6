/*
 * Opens ShippingActivity from the shipment detail screen, passing the captured order's id and its
 * isUpgradeShipping flag. The host activity comes from ShipmentOrderDetailActivity.getActivity and
 * is null-checked before navigation.
 */
package com.velritec.app.moudle.order;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.view.View;

import com.velritec.app.datamodel.order.OrderDetail;
import com.velritec.app.util.IntentHelper;

final class ShipmentShipClickListener implements View.OnClickListener {
    final ShipmentOrderDetailActivity activity;
    final OrderDetail orderDetail; 

    ShipmentShipClickListener(ShipmentOrderDetailActivity activity, OrderDetail orderDetail) {
        this.activity = activity;
        this.orderDetail = orderDetail;
    }

    @Override  
    public final void onClick(View view) {
        IntentHelper.ActivityNavigator util = IntentHelper.INSTANCE;
        Activity context = ShipmentOrderDetailActivity.getActivity(this.activity);

        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // The flag is read at click time, so the shipping screen gets the value this OrderDetail
        // holds when it is tapped.
        util.startActivityWithLongAndBoolean(context, this.orderDetail.getOrderId(), this.orderDetail.isUpgradeShipping(), ShippingActivity.class);
    }
}
