/*
 * Runs when the approval dialog's confirm button is pressed. It dismisses the dialog, then submits
 * the audit decision for the activity reached through the parent click listener.
 */
package com.velritec.app.moudle.order;

import android.content.DialogInterface;

import com.obratra.base.dialog.AlertDialogWrapper;

final class AuditConfirmListener implements DialogInterface.OnClickListener {
    final AuditApproveClickListener parent;
    final AlertDialogWrapper dialog;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog is closed before the submit call starts, so it is gone whatever the request
        // does.
        this.dialog.dismiss();
        // The second argument is passed as a null String on this approval path.
        AuditingActivity.submitAuditDecision(this.parent.activity, (String) null);
    }

    AuditConfirmListener(AuditApproveClickListener parent, AlertDialogWrapper dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }
}
