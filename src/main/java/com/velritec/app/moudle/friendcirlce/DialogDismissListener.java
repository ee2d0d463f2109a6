/*
 * Dialog button listener that dismisses the BaseDialog held in a shared Ref.ObjectRef; the ref
 * lets this listener be created alongside the dialog it closes.
 */
package com.velritec.app.moudle.friendcirlce;

import android.content.DialogInterface;

import com.obratra.base.dialog.BaseDialog;

import kotlin.jvm.internal.Ref;

final class DialogDismissListener implements DialogInterface.OnClickListener {
    final Ref.ObjectRef dialog;

    DialogDismissListener(Ref.ObjectRef objectRef) {
        this.dialog = objectRef;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ((BaseDialog) this.dialog.element).dismiss();
    }
}
