/*
 * Handles a dialog button by dismissing the BaseDialog it was built with; the reject confirmation
 * uses it for its cancel button.
 */
package com.velritec.app.moudle.offlineauditor;

import android.content.DialogInterface;

import com.obratra.base.dialog.BaseDialog;

final class CancelDialogListener implements DialogInterface.OnClickListener {
   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      this.dialog.dismiss();
   }

   CancelDialogListener(BaseDialog dialog) {
      this.dialog = dialog;
   }

   final BaseDialog dialog;
}
