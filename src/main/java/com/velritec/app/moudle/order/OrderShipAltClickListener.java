/*
 * Opens ShippingActivity when clicked, passing the captured order's id and its isUpgradeShipping
 * flag. It starts the same screen with the same values as OrderShipClickListener. The host
 * activity comes from OrderDetailActivity.getActivity and must be non-null.
 */
package com.velritec.app.moudle.order;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.view.View;

import com.velritec.app.datamodel.order.OrderDetail;
import com.velritec.app.util.IntentHelper;

final class OrderShipAltClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;
    final OrderDetail orderDetail;  

    OrderShipAltClickListener(OrderDetailActivity activity, OrderDetail orderDetail) {
        this.activity = activity;
        this.orderDetail = orderDetail;
    }

    @Override  
    public final void onClick(View view) {
        IntentHelper.ActivityNavigator util = IntentHelper.INSTANCE;
        Activity context = OrderDetailActivity.getActivity(this.activity);

        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // The id and flag are read from the OrderDetail object at click time, not when the
        // listener is built.
        util.startActivityWithLongAndBoolean(context, this.orderDetail.getOrderId(), this.orderDetail.isUpgradeShipping(), ShippingActivity.class);
    }
}
