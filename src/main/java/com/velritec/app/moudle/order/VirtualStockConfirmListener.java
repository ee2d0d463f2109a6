/*
 * Runs on the virtual stock dialog's "yes" button. It builds a parameter map with the order id and
 * shipping status PART_SHIPPED and sends it through the API's toUnitedInventory call.
 * VirtualStockCallback handles the reply, and the dialog is then dismissed.
 */
package com.velritec.app.moudle.order;

import android.content.DialogInterface;

import com.velritec.app.BaseActivity;
import com.velritec.app.http.SupplierApi;
import com.obratra.base.dialog.AlertDialogWrapper;

final class VirtualStockConfirmListener implements DialogInterface.OnClickListener {
    final VirtualStockDialogListener parent;
    final kotlin.jvm.internal.Ref.ObjectRef dialogRef;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // activity and paramsActivity are the same instance, taken from the parent dialog
        // listener.
        ShippingResultActivity activity = this.parent.activity;
        SupplierApi api = BaseActivity.companion.getApi();
        ShippingResultActivity paramsActivity = this.parent.activity;
        // The map holds two entries: orderId boxed as a Long and shippingStatus fixed to
        // "PART_SHIPPED". It goes through fetchWithParams before being passed to
        // toUnitedInventory. The dialog is dismissed right after the request is started, not when
        // the reply arrives.
        ShippingResultActivity.request(activity,
                api.toUnitedInventory(ShippingResultActivity.fetchWithParams(paramsActivity,
                        kotlin.collections.MapsKt.mapOf(kotlin.TuplesKt.to("orderId", Long.valueOf(paramsActivity.getOrderId())),
                                kotlin.TuplesKt.to("shippingStatus", "PART_SHIPPED")))),
                new VirtualStockCallback(this));
        ((AlertDialogWrapper) this.dialogRef.element).dismiss();
    }

    VirtualStockConfirmListener(VirtualStockDialogListener parent, kotlin.jvm.internal.Ref.ObjectRef dialogRef) {
        this.parent = parent;
        this.dialogRef = dialogRef;
    }
}
