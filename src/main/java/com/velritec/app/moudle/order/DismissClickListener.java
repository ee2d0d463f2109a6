/*
 * Dismisses the wrapped alert dialog whenever a button it is attached to is clicked; the dialog
 * interface and button index passed in are ignored.
 */
package com.velritec.app.moudle.order;

import android.content.DialogInterface;

import com.obratra.base.dialog.AlertDialogWrapper;

final class DismissClickListener implements DialogInterface.OnClickListener {
    final AlertDialogWrapper dialog;

    DismissClickListener(AlertDialogWrapper alertDialogWrapper) {
        this.dialog = alertDialogWrapper;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.dialog.dismiss();
    }
}
