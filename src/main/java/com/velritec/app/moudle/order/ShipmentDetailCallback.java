/*
 * Handles the shipment order detail response. On success it fills the screen with the order and
 * then updates its status views, in that order. A null or failed response leaves the screen
 * unchanged.
 */
package com.velritec.app.moudle.order;

import com.velritec.app.datamodel.order.OrderDetail;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;

public final class ShipmentDetailCallback extends DefaultSubscriber<BaseRequset<OrderDetail>> {
    final ShipmentOrderDetailActivity activity;

    ShipmentDetailCallback(ShipmentOrderDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override  
    public void onSuccess(BaseRequset<OrderDetail> requset, int code) {
        if(requset != null && requset.isOk()) {
            ShipmentOrderDetailActivity.fillOrderInfo(this.activity, requset.getData());
            // Both steps receive the same OrderDetail object from the response.
            ShipmentOrderDetailActivity.updateStatus(this.activity, requset.getData());
        }
    }
}
