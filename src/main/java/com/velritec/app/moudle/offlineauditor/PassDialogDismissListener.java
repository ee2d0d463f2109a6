/*
 * Cancel handler for the pass dialog. It only dismisses the wrapper it was built with, so nothing
 * is submitted.
 */
package com.velritec.app.moudle.offlineauditor;

import android.content.DialogInterface;

import com.obratra.base.dialog.AlertDialogWrapper;

final class PassDialogDismissListener implements DialogInterface.OnClickListener {
    final AlertDialogWrapper dialog;

    PassDialogDismissListener(AlertDialogWrapper alertDialogWrapper) {
        this.dialog = alertDialogWrapper;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.dialog.dismiss();
    }
}
