/*
 * Opens a call-phone dialog with the number from getLadingByPhone when its view is tapped on the
 * shipment-order auditor detail screen.
 */
package com.velritec.app.moudle.order;

import android.app.Activity;
import android.view.View;

import com.velritec.app.datamodel.order.OrderDetail;
import com.velritec.app.util.AppUtils;

final class LadingPhoneClickListener implements View.OnClickListener {
    final ShipmentOrderAuditorDetailActivity activity;
    final OrderDetail detail;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity activity = ShipmentOrderAuditorDetailActivity.getContext(this.activity);
        // The number is read at tap time from the OrderDetail captured at construction, so it
        // reflects that object as it is then. A null or empty value is handed on unchanged to
        // showCallPhoneDialog.
        String ladingByPhone = this.detail.getLadingByPhone();
        AppUtils.Companion.showCallPhoneDialog(activity, ladingByPhone);
    }

    LadingPhoneClickListener(ShipmentOrderAuditorDetailActivity shipmentOrderAuditorDetailActivity, OrderDetail orderDetail) {
        this.activity = shipmentOrderAuditorDetailActivity;
        this.detail = orderDetail;
    }
}
