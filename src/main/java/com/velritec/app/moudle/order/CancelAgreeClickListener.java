/*
 * Handles a tap on the agree-to-cancel control of the shipment-order auditor detail screen by
 * opening a confirmation dialog. The dialog's cancel button goes to DismissClickListener. Its
 * confirm button goes to CancelAgreeConfirmListener, which submits the cancellation.
 */
package com.velritec.app.moudle.order;

import android.view.View;

import com.obratra.base.dialog.AlertDialogWrapper;

final class CancelAgreeClickListener implements View.OnClickListener {
    final ShipmentOrderAuditorDetailActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A new dialog is built on every tap, using the activity's context obtained through its
        // static accessor.
        AlertDialogWrapper alertDialogWrapper = new AlertDialogWrapper(ShipmentOrderAuditorDetailActivity.getContext(this.activity));
        alertDialogWrapper.setTitle("确认同意取消");
        alertDialogWrapper.setButtons("取消", new DismissClickListener(alertDialogWrapper), "确定", new CancelAgreeConfirmListener(this, alertDialogWrapper));
        alertDialogWrapper.show();
    }

    CancelAgreeClickListener(ShipmentOrderAuditorDetailActivity shipmentOrderAuditorDetailActivity) {
        this.activity = shipmentOrderAuditorDetailActivity;
    }
}
