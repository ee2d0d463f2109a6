/*
 * Shows a call-phone dialog for the captured order's lading phone number when clicked. The host
 * activity and the number are both null-checked first. A null number throws, so no dialog opens
 * without a number to call.
 */
package com.velritec.app.moudle.order;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.view.View;

import com.velritec.app.datamodel.order.OrderDetail;
import com.velritec.app.util.AppUtils;

final class ShipmentLadingPhoneClickListener implements View.OnClickListener {
    final ShipmentOrderDetailActivity activity;           
    final OrderDetail orderDetail;              

    ShipmentLadingPhoneClickListener(ShipmentOrderDetailActivity activity, OrderDetail orderDetail) {
        this.activity = activity;
        this.orderDetail = orderDetail;
    }

    @Override  
    public final void onClick(View view) {
        Activity context = ShipmentOrderDetailActivity.getActivity(this.activity);

        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        String ladingByPhone = this.orderDetail.getLadingByPhone();

        // Only null is rejected. An empty number still reaches the dialog.
        Intrinsics.checkExpressionValueIsNotNull(ladingByPhone, "data.ladingByPhone");
        AppUtils.INSTANCE.showCallPhoneDialog(context, ladingByPhone);
    }
}
