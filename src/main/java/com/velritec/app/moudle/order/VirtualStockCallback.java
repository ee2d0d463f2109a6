/*
 * Handles the reply to the virtual stock request. On a non-null OK response it shows a success
 * message and finishes the shipping result activity, which it reaches through the confirm and
 * dialog listeners.
 */
package com.velritec.app.moudle.order;

import com.velritec.app.http.BaseResponse;
import com.velritec.app.http.DefaultSubscriber;

public final class VirtualStockCallback extends DefaultSubscriber<BaseResponse> {
    final VirtualStockConfirmListener parent;

    @Override
    public void onResponse(BaseResponse response, int code) {
        // A null or not-OK response leaves the screen open.
        if (response != null && response.isOk()) {
            ShippingResultActivity.showMessage(this.parent.parent.activity, "转虚拟库存成功");
            this.parent.parent.activity.finish();
        }
    }

    VirtualStockCallback(VirtualStockConfirmListener parent) {
        this.parent = parent;
    }
}
