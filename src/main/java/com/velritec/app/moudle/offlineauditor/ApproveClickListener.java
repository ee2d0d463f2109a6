/*
 * Opens a confirmation dialog when the approve view is tapped. The cancel button only dismisses
 * the dialog, and the confirm button submits the audit through the detail activity.
 */
package com.velritec.app.moudle.offlineauditor;

import android.view.View;

import com.obratra.base.dialog.AlertDialogWrapper;

final class ApproveClickListener implements View.OnClickListener {
   @Override
   public final void onClick(View it) {
      // Taps before the detail activity holds loaded audit data do nothing, so no dialog can open
      // for an empty screen.
      if (OfflineAuditorDetailActivity.getOfflineAuditorData(this.activity) == null) return;
      final AlertDialogWrapper dialog = new AlertDialogWrapper(OfflineAuditorDetailActivity.getActivity(this.activity));
      dialog.setTitle("确定审核通过");
      dialog.setButtons("取消", new DismissApproveDialogListener(dialog), "确定", new ApproveConfirmListener(this, dialog));
      dialog.show();
   }

   final OfflineAuditorDetailActivity activity;
   ApproveClickListener(OfflineAuditorDetailActivity activity) {
      this.activity = activity;
   }

}
