/*
 * Cancel handler for the reject dialog. It only dismisses the BaseDialog it was built with, so no
 * rejection goes ahead.
 */
package com.velritec.app.moudle.offlineauditor;

import android.content.DialogInterface;

import com.obratra.base.dialog.BaseDialog;

final class RejectDialogDismissListener implements DialogInterface.OnClickListener {
    final BaseDialog dialog;

    RejectDialogDismissListener(BaseDialog baseDialog) {
        this.dialog = baseDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.dialog.dismiss();
    }
}
