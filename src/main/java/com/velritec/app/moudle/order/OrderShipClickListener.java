/*
 * Opens ShippingActivity for the captured order when clicked, passing its order id and whether it
 * is an upgrade shipment. The host activity comes from OrderDetailActivity.getActivity, and a null
 * activity throws before navigation.
 */
package com.velritec.app.moudle.order;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.view.View;

import com.velritec.app.datamodel.order.OrderDetail;
import com.velritec.app.util.IntentHelper;

final class OrderShipClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;        
    final OrderDetail orderDetail;   

    OrderShipClickListener(OrderDetailActivity activity, OrderDetail orderDetail) {
        this.activity = activity;
        this.orderDetail = orderDetail;
    }

    @Override  
    public final void onClick(View view) {
        IntentHelper.ActivityNavigator util = IntentHelper.INSTANCE;
        Activity context = OrderDetailActivity.getActivity(this.activity);

        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // Both values are read at click time, so any change made to this OrderDetail object before
        // the click is what gets passed.
        util.startActivityWithLongAndBoolean(context, this.orderDetail.getOrderId(), this.orderDetail.isUpgradeShipping(), ShippingActivity.class);
    }
}
