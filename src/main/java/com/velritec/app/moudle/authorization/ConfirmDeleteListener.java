/*
 * Positive button of the delete confirmation dialog. It reaches the activity through the
 * DeleteClickListener that built it, calls invokeRequestLetter, then dismisses the dialog.
 */
package com.velritec.app.moudle.authorization;

import android.content.DialogInterface;

import com.obratra.base.dialog.AlertDialogWrapper;

final class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    final DeleteClickListener owner;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        NextAuthorizationActivity.invokeRequestLetter(this.owner.activity);
        // The dialog closes only after the request has been started.
        this.dialog.dismiss();
    }

    ConfirmDeleteListener(DeleteClickListener owner, AlertDialogWrapper dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    final AlertDialogWrapper dialog;
}
