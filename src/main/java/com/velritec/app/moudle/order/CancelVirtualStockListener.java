/*
 * Handles the "no" button of the virtual stock dialog by dismissing that dialog, which it reads
 * from a shared reference.
 */
package com.velritec.app.moudle.order;

import android.content.DialogInterface;

import com.obratra.base.dialog.AlertDialogWrapper;

final class CancelVirtualStockListener implements DialogInterface.OnClickListener {
    /**
     * element must already hold an AlertDialogWrapper when the button is pressed, or the cast in
     * onClick fails.
     */
    final kotlin.jvm.internal.Ref.ObjectRef dialogRef;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ((AlertDialogWrapper) this.dialogRef.element).dismiss();
    }

    CancelVirtualStockListener(kotlin.jvm.internal.Ref.ObjectRef dialogRef) {
        this.dialogRef = dialogRef;
    }
}
