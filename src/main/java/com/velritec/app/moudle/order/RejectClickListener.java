/*
 * Handles a tap on the reject control of the shipment-order auditor detail screen by opening a
 * BaseDialog that asks whether to reject the request. Its cancel button goes to
 * RejectDismissListener, which only closes it. Its confirm button goes to
 * RejectShipmentReasonListener.
 */
package com.velritec.app.moudle.order;

import android.view.View;

import com.obratra.base.dialog.BaseDialog;

final class RejectClickListener implements View.OnClickListener {
    final ShipmentOrderAuditorDetailActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseDialog baseDialog = new BaseDialog(ShipmentOrderAuditorDetailActivity.getContext(this.activity));
        baseDialog.setTitle("是否驳回申请");
        baseDialog.setButtons("取消", new RejectDismissListener(baseDialog), "确认", new RejectShipmentReasonListener(this, baseDialog));
        baseDialog.show();
    }

    RejectClickListener(ShipmentOrderAuditorDetailActivity shipmentOrderAuditorDetailActivity) {
        this.activity = shipmentOrderAuditorDetailActivity;
    }
}
