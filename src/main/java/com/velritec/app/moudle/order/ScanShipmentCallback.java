/*
 * Handles the reply to a scan shipment submission. On a non-null OK response it shows a success
 * toast if nothing remains; otherwise it opens ShippingResultActivity with the remaining quantity,
 * the united-inventory flag and the order id. In both cases it then posts an UpgradeEvent for the
 * order, finishes any ShippingActivity on the activity stack and finishes the scan activity.
 */
package com.velritec.app.moudle.order;

import android.content.Intent;

import com.velritec.app.datamodel.order.ShipResult;
import com.velritec.app.datamodel.order.UpgradeEvent;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;
import com.obratra.base.manager.ActivityStack;

public final class ScanShipmentCallback extends DefaultSubscriber<BaseRequset<ShipResult>> {
    final ShipmentSubmitClickListener parent;

    @Override
    public void onResponse(BaseRequset<ShipResult> response, int code) {
        if (response != null && response.isOk()) {
            // Zero means every item shipped. For example, 3 remaining takes the else branch and
            // sends value1 = 3.
            if (response.getData().getRemainingQuantity() == 0) {
                ScanShipmentActivity.showToast(this.parent.scanActivity, "发货成功");
            } else {
                Intent intent = new Intent(ScanShipmentActivity.getActivity(this.parent.scanActivity),
                        ShippingResultActivity.class);
                // value1 carries the remaining count and value2 the order id.
                intent.putExtra("allowedToUnitedInventory", response.getData().getAllowedToUnitedInventory());
                intent.putExtra("value1", response.getData().getRemainingQuantity());
                intent.putExtra("value2", ScanShipmentActivity.getOrderId(this.parent.scanActivity));
                this.parent.scanActivity.startActivity(intent);
            }

            de.greenrobot.event.EventBus.getDefault().post(new UpgradeEvent(ScanShipmentActivity.getOrderId(this.parent.scanActivity)));
            // The shipping screen and the scan screen are both closed, so neither stays on the
            // stack behind the result screen.
            ActivityStack.getInstance().finishActivity(ShippingActivity.class);
            this.parent.scanActivity.finish();
        }
    }

    ScanShipmentCallback(ShipmentSubmitClickListener parent) {
        this.parent = parent;
    }
}
