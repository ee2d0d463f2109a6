/*
 * On click, asks in a dialog whether the remaining quantity should go to a lower level as virtual
 * stock. "No" only dismisses the dialog, while "yes" passes this listener and the shared dialog
 * reference to VirtualStockConfirmListener.
 */
package com.velritec.app.moudle.order;

import android.view.View;

import com.obratra.base.dialog.AlertDialogWrapper;

final class VirtualStockDialogListener implements View.OnClickListener {
    final ShippingResultActivity activity;

    @Override
    public final void onClick(View view) {
        // Both button listeners reach the dialog through dialogRef.element, so it is set before they are
        // built.
        kotlin.jvm.internal.Ref.ObjectRef dialogRef = new kotlin.jvm.internal.Ref.ObjectRef<>();
        // A new dialog is built on every click, using the activity's context.
        dialogRef.element = new AlertDialogWrapper(ShippingResultActivity.getActivity(this.activity));
        ((AlertDialogWrapper) dialogRef.element).setTitle("温馨提示");
        ((AlertDialogWrapper) dialogRef.element).setMessage("是否给下级剩余发虚拟库存");
        ((AlertDialogWrapper) dialogRef.element).setButtons("否", new CancelVirtualStockListener(dialogRef),
                "是", new VirtualStockConfirmListener(this, dialogRef));
        ((AlertDialogWrapper) dialogRef.element).show();
    }

    VirtualStockDialogListener(ShippingResultActivity activity) {
        this.activity = activity;
    }
}
