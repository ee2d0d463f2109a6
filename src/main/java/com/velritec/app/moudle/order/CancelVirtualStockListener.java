package com.velritec.app.moudle.order;

import android.content.DialogInterface;

import com.obratra.base.g.AlertDialogWrapper;

/**
 * "No" button of the virtual stock dialog. It only dismisses and sends no request.
 */
final class CancelVirtualStockListener implements DialogInterface.OnClickListener {
    final e.c.b.q dialogRef;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ((AlertDialogWrapper) this.dialogRef.a).dismiss();
    }

    CancelVirtualStockListener(e.c.b.q dialogRef) {
        this.dialogRef = dialogRef;
    }
}
