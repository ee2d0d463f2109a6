/*
 * Opens ShipmentOrderAuditorDetailActivity from the shipment detail screen when clicked. Only the
 * captured order's id is passed, not the OrderDetail object. The host activity comes from
 * ShipmentOrderDetailActivity.getActivity and is null-checked first.
 */
package com.velritec.app.moudle.order;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.view.View;

import com.velritec.app.datamodel.order.OrderDetail;
import com.velritec.app.util.IntentHelper;

final class ShipmentAuditorClickListener implements View.OnClickListener {
    final ShipmentOrderDetailActivity activity;         
    final OrderDetail orderDetail;         

    ShipmentAuditorClickListener(ShipmentOrderDetailActivity activity, OrderDetail orderDetail) {
        this.activity = activity;
        this.orderDetail = orderDetail;
    }

    @Override  
    public final void onClick(View view) {
        IntentHelper.ActivityNavigator util = IntentHelper.INSTANCE;
        Activity context = ShipmentOrderDetailActivity.getActivity(this.activity);

        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // Only the id goes along, so fields of this OrderDetail do not reach the next screen.
        util.startActivityWithLong(context, this.orderDetail.getOrderId(), ShipmentOrderAuditorDetailActivity.class);
    }
}
