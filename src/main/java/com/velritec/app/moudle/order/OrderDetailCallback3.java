/*
 * Handles the order-detail reply for the shipment order audit screen. When the reply is non-null
 * and OK, its OrderDetail payload goes first to fillOrderInfo and then to showDeliveryInfo.
 */
package com.velritec.app.moudle.order;

import com.velritec.app.datamodel.order.OrderDetail;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;

public final class OrderDetailCallback3 extends DefaultSubscriber<BaseRequset<OrderDetail>> {
    final ShipmentOrderAuditorDetailActivity activity;

    OrderDetailCallback3(ShipmentOrderAuditorDetailActivity shipmentOrderAuditorDetailActivity) {
        // base constructor with its default arguments
        super();
        this.activity = shipmentOrderAuditorDetailActivity;
    }

    @Override
    public void onResponse(BaseRequset<OrderDetail> baseRequset, int status) {
        // A null or failed reply changes nothing on screen.
        if (baseRequset != null && baseRequset.isOk()) {
            ShipmentOrderAuditorDetailActivity.fillOrderInfo(this.activity, baseRequset.getData());
            ShipmentOrderAuditorDetailActivity.showDeliveryInfo(this.activity, baseRequset.getData());
        }
    }
}
