/*
 * Handles a click on the approve control by showing a confirmation dialog. Cancel only dismisses
 * it, while confirm goes through AuditConfirmListener, which submits the decision for the held
 * activity.
 */
package com.velritec.app.moudle.order;

import android.view.View;

import com.obratra.base.dialog.AlertDialogWrapper;

final class AuditApproveClickListener implements View.OnClickListener {
    final AuditingActivity activity;

    @Override
    public final void onClick(View view) {
        AlertDialogWrapper dialog = new AlertDialogWrapper(AuditingActivity.getActivity(this.activity));
        dialog.setTitle("确定审核通过");
        // Both button listeners get the same dialog instance, so whichever button is pressed can
        // dismiss it.
        dialog.setButtons("取消", new DialogDismissListener(dialog), "确定", new AuditConfirmListener(this, dialog));
        dialog.show();
    }

    AuditApproveClickListener(AuditingActivity activity) {
        this.activity = activity;
    }
}
