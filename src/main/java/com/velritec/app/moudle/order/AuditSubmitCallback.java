/*
 * Handles the reply to an audit submission. Only a non-null OK response shows a success message,
 * posts an UpgradeEvent for the order on the default EventBus and finishes the activity.
 */
package com.velritec.app.moudle.order;

import com.velritec.app.datamodel.order.UpgradeEvent;
import com.velritec.app.http.BaseResponse;
import com.velritec.app.http.DefaultSubscriber;

public final class AuditSubmitCallback extends DefaultSubscriber<BaseResponse> {
    final AuditingActivity activity;

    @Override
    public void onResponse(BaseResponse response, int code) {
        // A null or not-OK response does nothing here, so the activity stays open.
        if (response != null && response.isOk()) {
            AuditingActivity.showMessage(this.activity, "审核提交成功");
            // The event carries the order id read from the activity's order detail.
            de.greenrobot.event.EventBus.getDefault().post(new UpgradeEvent(AuditingActivity.getOrderDetail(this.activity).getOrderId()));
            this.activity.finish();
        }
    }

    AuditSubmitCallback(AuditingActivity activity) {
        this.activity = activity;
    }
}
