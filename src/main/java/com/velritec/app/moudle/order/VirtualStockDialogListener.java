package com.velritec.app.moudle.order;

import android.view.View;

import com.obratra.base.g.AlertDialogWrapper;

/**
 * Asks whether the remaining quantity should go to virtual stock.
 */
final class VirtualStockDialogListener implements View.OnClickListener {
    final ShippingResultActivity activity;

    @Override
    public final void onClick(View view) {
        // Both button listeners reach the dialog through dialogRef.a, so it is set before they are
        // built.
        e.c.b.q dialogRef = new e.c.b.q<>();
        dialogRef.a = new AlertDialogWrapper(ShippingResultActivity.getActivity(this.activity));
        ((AlertDialogWrapper) dialogRef.a).setTitle("温馨提示");
        ((AlertDialogWrapper) dialogRef.a).setMessage("是否给下级剩余发虚拟库存");
        ((AlertDialogWrapper) dialogRef.a).setButtons("否", new CancelVirtualStockListener(dialogRef),
                "是", new VirtualStockConfirmListener(this, dialogRef));
        ((AlertDialogWrapper) dialogRef.a).show();
    }

    VirtualStockDialogListener(ShippingResultActivity activity) {
        this.activity = activity;
    }
}
