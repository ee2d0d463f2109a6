/*
 * Dialog button handler that only dismisses the dialog it was built with; the approval dialog uses
 * it for its cancel button.
 */
package com.velritec.app.moudle.order;

import android.content.DialogInterface;

import com.obratra.base.dialog.AlertDialogWrapper;

final class DialogDismissListener implements DialogInterface.OnClickListener {
    final AlertDialogWrapper dialog;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.dialog.dismiss();
    }

    DialogDismissListener(AlertDialogWrapper dialog) {
        this.dialog = dialog;
    }
}
