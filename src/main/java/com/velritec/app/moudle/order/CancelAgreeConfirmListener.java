/*
 * Confirm-button handler for the agree-to-cancel dialog. It closes the dialog, then submits the
 * cancellation on the owning activity, which it reaches through the listener that opened the
 * dialog.
 */
package com.velritec.app.moudle.order;

import android.content.DialogInterface;

import com.obratra.base.dialog.AlertDialogWrapper;

final class CancelAgreeConfirmListener implements DialogInterface.OnClickListener {
    final CancelAgreeClickListener clickListener;
    final AlertDialogWrapper dialog;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.dialog.dismiss();
        // The dialog offers only buttons and collects no reason text, so null is passed as the
        // second argument.
        ShipmentOrderAuditorDetailActivity.submitCancel(this.clickListener.activity, (String) null);
    }

    CancelAgreeConfirmListener(CancelAgreeClickListener cancelAgreeClickListener, AlertDialogWrapper alertDialogWrapper) {
        this.clickListener = cancelAgreeClickListener;
        this.dialog = alertDialogWrapper;
    }
}
