/*
 * Opens DeliveryInfoActivity from the shipment detail screen with the captured order's list of
 * delivery items. It starts the same screen with the same payload as
 * OrderDeliveryInfoClickListener, but its host is ShipmentOrderDetailActivity. A null host
 * activity or a null list throws before navigation.
 */
package com.velritec.app.moudle.order;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.view.View;

import com.velritec.app.datamodel.order.DeliveryItems;
import com.velritec.app.datamodel.order.OrderDetail;
import com.velritec.app.util.IntentHelper;

import java.util.List;

final class ShipmentDeliveryInfoClickListener implements View.OnClickListener {
    final ShipmentOrderDetailActivity activity;                  
    final OrderDetail orderDetail;                     

    ShipmentDeliveryInfoClickListener(ShipmentOrderDetailActivity activity, OrderDetail orderDetail) {
        this.activity = activity;
        this.orderDetail = orderDetail;
    }

    @Override  
    public final void onClick(View view) {
        IntentHelper.ActivityNavigator util = IntentHelper.INSTANCE;
        Activity context = ShipmentOrderDetailActivity.getActivity(this.activity);

        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        List<DeliveryItems> deliveryItems = this.orderDetail.getDeliveryItems();

        // Only null is rejected. An empty list is passed on as it is.
        Intrinsics.checkExpressionValueIsNotNull(deliveryItems, "orderDetail.deliveryItems");
        util.startActivityWithObjectAfterClass(context, DeliveryInfoActivity.class, deliveryItems);
    }
}
