/*
 * Asks for confirmation before a package review is passed. The dialog appears only once the detail
 * data has loaded. Its cancel button just dismisses it, and its confirm button is handled by
 * PassConfirmClickListener.
 */
package com.velritec.app.moudle.offlineauditor;

import android.view.View;

import com.obratra.base.dialog.AlertDialogWrapper;

final class PassClickListener implements View.OnClickListener {
    final OfflinePackageDetailActivity activity;

    PassClickListener(OfflinePackageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Taps made before the detail request succeeds are ignored.
        if (OfflinePackageDetailActivity.getOfflineAuditorData(this.activity) != null) {
            AlertDialogWrapper dialog = new AlertDialogWrapper(OfflinePackageDetailActivity.getActivity(this.activity));
            dialog.setTitle("确定审核通过");
            dialog.setButtons("取消", new PassDialogDismissListener(dialog), "确定", new PassConfirmClickListener(this, dialog));
            dialog.show();
        }
    }
}
