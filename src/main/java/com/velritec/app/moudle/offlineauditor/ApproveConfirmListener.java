/*
 * Handles the approve dialog's confirm button: it closes the dialog, then submits the audit
 * through the activity held by the parent click listener.
 */
package com.velritec.app.moudle.offlineauditor;

import android.content.DialogInterface;

import com.obratra.base.dialog.AlertDialogWrapper;

final class ApproveConfirmListener implements DialogInterface.OnClickListener {
   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      this.dialog.dismiss();
      // The activity is reached through the parent listener rather than stored here, so both share
      // one reference.
      OfflineAuditorDetailActivity.submitAudit(this.parent.activity, (String) null);
   }

   final ApproveClickListener parent;
   final AlertDialogWrapper dialog;

   ApproveConfirmListener(ApproveClickListener parent, AlertDialogWrapper dialog) {
      this.parent = parent;
      this.dialog = dialog;
   }
}
