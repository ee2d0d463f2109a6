/*
 * Dismisses the dialog held in the shared ObjectRef when its button is pressed. The dialog is read
 * from the reference at click time, not when the listener is built.
 */
package com.velritec.app.moudle.discovery;

import android.content.DialogInterface;

import com.obratra.base.dialog.BaseDialog;

import kotlin.jvm.internal.Ref;

final class DialogDismissListener implements DialogInterface.OnClickListener {
   final Ref.ObjectRef dialog;

   DialogDismissListener(Ref.ObjectRef dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      ((BaseDialog)this.dialog.element).dismiss();
   }
}
