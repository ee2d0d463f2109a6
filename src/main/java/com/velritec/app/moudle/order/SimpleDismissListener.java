/*
 * Dialog button handler that only dismisses the BaseDialog it was given at construction.
 */
package com.velritec.app.moudle.order;

import android.content.DialogInterface;

import com.obratra.base.dialog.BaseDialog;

final class SimpleDismissListener implements DialogInterface.OnClickListener {
    final BaseDialog dialog;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.dialog.dismiss();
    }

    SimpleDismissListener(BaseDialog dialog) {
        this.dialog = dialog;
    }
}
