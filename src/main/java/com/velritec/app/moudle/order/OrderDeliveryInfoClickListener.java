/*
 * Opens DeliveryInfoActivity with the captured order's list of delivery items when clicked. The
 * host activity and the list are each checked with Kotlin intrinsics first. A null activity or a
 * null list throws, so the screen is never started without its data. Unlike the audit listener,
 * the target class comes before the payload in this navigator call.
 */
package com.velritec.app.moudle.order;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.view.View;

import com.velritec.app.datamodel.order.DeliveryItems;
import com.velritec.app.datamodel.order.OrderDetail;
import com.velritec.app.util.IntentHelper;

import java.util.List;

final class OrderDeliveryInfoClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;     
    final OrderDetail orderDetail;            

    OrderDeliveryInfoClickListener(OrderDetailActivity activity, OrderDetail orderDetail) {
        this.activity = activity;
        this.orderDetail = orderDetail;
    }

    @Override  
    public final void onClick(View view) {
        IntentHelper.ActivityNavigator util = IntentHelper.INSTANCE;
        Activity context = OrderDetailActivity.getActivity(this.activity);

        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        List<DeliveryItems> deliveryItems = this.orderDetail.getDeliveryItems();

        // Only null is rejected here. An empty list passes and is handed on as it is.
        Intrinsics.checkExpressionValueIsNotNull(deliveryItems, "orderDetail.deliveryItems");
        util.startActivityWithObjectAfterClass(context, DeliveryInfoActivity.class, deliveryItems);
    }
}
