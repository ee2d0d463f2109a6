/*
 * Handles the reply to an audit submission from the shipment order audit screen. On a non-null OK
 * reply it closes the screen, shows a success toast and broadcasts an UpgradeEvent for the order.
 */
package com.velritec.app.moudle.order;

import com.velritec.app.datamodel.order.UpgradeEvent;
import com.velritec.app.http.BaseResponse;
import com.velritec.app.http.DefaultSubscriber;

import de.greenrobot.event.EventBus;

public final class AuditSubmitCallback2 extends DefaultSubscriber<BaseResponse> {
    final ShipmentOrderAuditorDetailActivity activity;

    AuditSubmitCallback2(ShipmentOrderAuditorDetailActivity shipmentOrderAuditorDetailActivity) {
        // base constructor with its default arguments
        super();
        this.activity = shipmentOrderAuditorDetailActivity;
    }

    @Override
    public void onResponse(BaseResponse baseResponse, int status) {
        // A null or failed reply does nothing here, so the screen stays open.
        if (baseResponse != null && baseResponse.isOk()) {
            this.activity.finish();
            ShipmentOrderAuditorDetailActivity.showToast(this.activity, "审核提交成功");
            // The event carries this order's id and true, so subscribers can refresh that order.
            EventBus.getDefault().post(new UpgradeEvent(ShipmentOrderAuditorDetailActivity.getOrderId(this.activity), true));
        }
    }
}
