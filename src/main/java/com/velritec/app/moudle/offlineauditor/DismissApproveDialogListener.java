/*
 * Handles the approve confirmation's cancel button: it dismisses the AlertDialogWrapper it was
 * built with and submits nothing.
 */
package com.velritec.app.moudle.offlineauditor;

import android.content.DialogInterface;

import com.obratra.base.dialog.AlertDialogWrapper;

final class DismissApproveDialogListener implements DialogInterface.OnClickListener {

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      this.dialog.dismiss();
   }

   DismissApproveDialogListener(AlertDialogWrapper dialog) {
      this.dialog = dialog;
   }

   final AlertDialogWrapper dialog;
}
