/*
 * Receives the response to an order-detail request for OrderDetailActivity. On success it stores
 * on the activity a status resolver built from the order's three statuses, then runs the
 * activity's two bind steps with the same order.
 */
package com.velritec.app.moudle.order;

import com.velritec.app.datamodel.order.OrderDetail;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;
import com.velritec.app.util.OrderStatusResolver;

public final class OrderDetailCallback extends DefaultSubscriber<BaseRequset<OrderDetail>> {
    final OrderDetailActivity activity;

    OrderDetailCallback(OrderDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override // com.velritec.app.http.DefaultSubscriber
    public void onSuccess(BaseRequset<OrderDetail> requset, int i) {
        // A null response, or one whose isOk is false, is ignored here and nothing on the activity
        // is updated.
        if (requset != null && requset.isOk()) {
            // The resolver is stored ahead of both bind calls, so it is already in place when they
            // run.
            OrderDetailActivity.setOrderStatusResolver(this.activity, new OrderStatusResolver(requset.getData().getShippingStatus(), requset.getData().getPaymentStatus(), requset.getData().getOrderStatus()));
            OrderDetailActivity.bindOrderDetail(this.activity, requset.getData());
            OrderDetailActivity.bindOrderDetailStatic(this.activity, requset.getData());
        }
    }
}
