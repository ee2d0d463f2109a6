/*
 * Asks for confirmation before a package review is rejected, and only when detail data has loaded.
 * It uses a BaseDialog whose cancel button just dismisses it. The confirm button goes to
 * RejectPackageReasonListener, which is given this listener and the dialog.
 */
package com.velritec.app.moudle.offlineauditor;

import android.view.View;

import com.obratra.base.dialog.BaseDialog;

final class RejectClickListener implements View.OnClickListener {
    final OfflinePackageDetailActivity activity;

    RejectClickListener(OfflinePackageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (OfflinePackageDetailActivity.getOfflineAuditorData(this.activity) != null) {
            BaseDialog dialog = new BaseDialog(OfflinePackageDetailActivity.getActivity(this.activity));
            dialog.setTitle("是否凭证驳回");
            dialog.setButtons("取消", new RejectDialogDismissListener(dialog), "确认", new RejectPackageReasonListener(this, dialog));
            dialog.show();
        }
    }
}
