/*
 * A cancel-button handler that closes the wrapped dialog it was given, not the DialogInterface
 * passed to onClick, and does nothing else.
 */
package com.velritec.app.moudle.friendcirlce;

import android.content.DialogInterface;

import com.obratra.base.dialog.AlertDialogWrapper;

final class DialogDismissListener2 implements DialogInterface.OnClickListener {

    final AlertDialogWrapper dialog;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.dialog.dismiss();
    }

    DialogDismissListener2(AlertDialogWrapper alertDialog) {


        this.dialog = alertDialog;
    }
}
