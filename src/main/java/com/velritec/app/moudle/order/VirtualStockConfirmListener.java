package com.velritec.app.moudle.order;

import android.content.DialogInterface;

import com.velritec.app.BaseActivity;
import com.velritec.app.http.SupplierApi;
import com.obratra.base.g.AlertDialogWrapper;

/**
 * "Yes" button of the virtual stock dialog.
 */
final class VirtualStockConfirmListener implements DialogInterface.OnClickListener {
    final VirtualStockDialogListener parent;
    final e.c.b.q dialogRef;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ShippingResultActivity activity = this.parent.activity;
        SupplierApi api = BaseActivity.companion.getApi();
        ShippingResultActivity paramsActivity = this.parent.activity;
        // The request carries this order's id and shippingStatus "PART_SHIPPED".
        // VirtualStockCallback handles the reply.
        ShippingResultActivity.requestWithCallback(activity,
                api.toUnitedInventory(ShippingResultActivity.fetchWithParams(paramsActivity,
                        e.a.x.b(e.i_2.a("orderId", Long.valueOf(paramsActivity.getOrderId())),
                                e.i_2.a("shippingStatus", "PART_SHIPPED")))),
                new VirtualStockCallback(this));
        ((AlertDialogWrapper) this.dialogRef.a).dismiss();
    }

    VirtualStockConfirmListener(VirtualStockDialogListener parent, e.c.b.q dialogRef) {
        this.parent = parent;
        this.dialogRef = dialogRef;
    }
}
