/*
 * Opens a reject confirmation dialog once the detail data has loaded. The cancel button only
 * dismisses it, and the confirm button is handled by RejectAuditorReasonListener, which receives
 * this listener and the dialog.
 */
package com.velritec.app.moudle.offlineauditor;

import android.view.View;

import com.obratra.base.dialog.BaseDialog;

final class RejectClickListener2 implements View.OnClickListener {
   @Override
   public final void onClick(View it) {
      // Taps before the detail data arrives do nothing, the same guard the approve path uses.
      if (OfflineAuditorDetailActivity.getOfflineAuditorData(this.activity) == null) return;
      final BaseDialog dialog = new BaseDialog(OfflineAuditorDetailActivity.getActivity(this.activity));
      dialog.setTitle("是否凭证驳回");
      dialog.setButtons("取消", new CancelDialogListener(dialog), "确认", new RejectAuditorReasonListener(this, dialog));
      dialog.show();
   }

   final OfflineAuditorDetailActivity activity;
   RejectClickListener2(OfflineAuditorDetailActivity activity) {
      this.activity = activity;
   }
}
