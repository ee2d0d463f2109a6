/*
 * Opens a call-phone dialog with the seller's number when its view is tapped on
 * OrderDetailActivity.
 */
package com.velritec.app.moudle.order;

import android.app.Activity;
import android.view.View;

import com.velritec.app.datamodel.order.OrderDetail;
import com.velritec.app.util.AppUtils;

final class SalerPhoneClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;
    final OrderDetail detail;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity activity = OrderDetailActivity.getContext(this.activity);
        // The number is read at tap time from the OrderDetail captured at construction, and a null
        // or empty value is handed on unchanged to showCallPhoneDialog.
        String salerPhone = this.detail.getSalerPhone();
        AppUtils.Companion.showCallPhoneDialog(activity, salerPhone);
    }

    SalerPhoneClickListener(OrderDetailActivity orderDetailActivity, OrderDetail orderDetail) {
        this.activity = orderDetailActivity;
        this.detail = orderDetail;
    }
}
