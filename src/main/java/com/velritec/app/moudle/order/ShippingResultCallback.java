/*
 * Handles the response to a shipping request. When no quantity remains, it shows a success toast.
 * Otherwise it opens ShippingResultActivity with the remaining quantity and the order id. Either
 * way it then posts an UpgradeEvent for the order, which makes OrderListFragment reload if that
 * order is listed, and closes the screen.
 */
package com.velritec.app.moudle.order;

import android.content.Intent;

import com.velritec.app.datamodel.order.ShipResult;
import com.velritec.app.datamodel.order.UpgradeEvent;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;

public final class ShippingResultCallback extends DefaultSubscriber<BaseRequset<ShipResult>> {
    final ShippingActivity activity;  

    ShippingResultCallback(ShippingActivity activity) {
        super();
        this.activity = activity;
    }

    @Override  
    public void onSuccess(BaseRequset<ShipResult> requset, int code) {
        if(requset != null && requset.isOk()) {
            // For example, 0 remaining shows the toast meaning "shipped successfully", while 3
            // remaining opens the result screen with value1 set to 3.
            if(((ShipResult)requset.getData()).getRemainingQuantity() == 0) {
                ShippingActivity.showToast(this.activity, "发货成功");
            }
            else {
                Intent intent = new Intent(ShippingActivity.getActivity(this.activity), ShippingResultActivity.class);

                // Extras are read by key, so allowedToUnitedInventory, value1 and value2 must
                // match the keys ShippingResultActivity uses.
                intent.putExtra("allowedToUnitedInventory", ((ShipResult)requset.getData()).getAllowedToUnitedInventory());
                intent.putExtra("value1", ((ShipResult)requset.getData()).getRemainingQuantity());
                intent.putExtra("value2", ShippingActivity.getOrderId(this.activity));
                this.activity.startActivity(intent);
            }

            // The event is posted before finish, so listeners still receive it after this screen
            // closes. A null or failed response skips both the event and finish.
            de.greenrobot.event.EventBus.getDefault().post(new UpgradeEvent(ShippingActivity.getOrderId(this.activity)));
            this.activity.finish();
        }
    }
}
