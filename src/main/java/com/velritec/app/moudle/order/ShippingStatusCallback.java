/*
 * Loads an order's current state into ShippingActivity. On success it stores the shipping status
 * name, then builds an OrderStatusResolver from the shipping, payment and order statuses, and
 * finally renders the order. The name and the resolver are stored before renderOrder is called.
 */
package com.velritec.app.moudle.order;

import kotlin.jvm.internal.Intrinsics;
import com.velritec.app.datamodel.order.OrderDetail;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;
import com.velritec.app.util.OrderStatusResolver;

public final class ShippingStatusCallback extends DefaultSubscriber<BaseRequset<OrderDetail>> {
    final ShippingActivity activity;   

    ShippingStatusCallback(ShippingActivity activity) {
        super();
        this.activity = activity;
    }

    @Override  
    public void onSuccess(BaseRequset<OrderDetail> requset, int code) {
        // A null or failed response leaves the screen as it was.
        if(requset != null && requset.isOk()) {
            ShippingActivity shippingActivity = this.activity;
            // A null status name throws here, before any of the three setters below run, so the
            // screen is never left partly updated.
            String statusName = ((OrderDetail)requset.getData()).getShippingStatus().getName();

            if(statusName == null) {
                Intrinsics.throwNpe();
            }

            ShippingActivity.setShippingStatus(shippingActivity, statusName);
            // The resolver takes the three statuses from the same response in a fixed order:
            // shipping, payment, then order.
            ShippingActivity.setOrderUtils(this.activity, new OrderStatusResolver(requset.getData().getShippingStatus(), requset.getData().getPaymentStatus(), requset.getData().getOrderStatus()));
            ShippingActivity.renderOrder(this.activity, requset.getData());
        }
    }
}
