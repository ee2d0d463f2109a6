/*
 * Cancel-button handler for the reject dialog opened by RejectClickListener. It only closes the
 * dialog it was built with, so no request is sent on this path.
 */
package com.velritec.app.moudle.order;

import android.content.DialogInterface;

import com.obratra.base.dialog.BaseDialog;

final class RejectDismissListener implements DialogInterface.OnClickListener {
    final BaseDialog dialog;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.dialog.dismiss();
    }

    RejectDismissListener(BaseDialog baseDialog) {
        this.dialog = baseDialog;
    }
}
