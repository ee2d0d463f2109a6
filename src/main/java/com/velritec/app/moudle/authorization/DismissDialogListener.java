/*
 * Negative-button handler that dismisses the wrapper dialog it holds, not the DialogInterface
 * passed in.
 */
package com.velritec.app.moudle.authorization;

import android.content.DialogInterface;

import com.obratra.base.dialog.AlertDialogWrapper;

final class DismissDialogListener implements DialogInterface.OnClickListener {
    DismissDialogListener(AlertDialogWrapper dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.dialog.dismiss();
    }

   final AlertDialogWrapper dialog;
}
