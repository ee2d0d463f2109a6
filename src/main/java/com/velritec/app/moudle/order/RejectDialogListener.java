/*
 * On click, shows a confirmation dialog built on the AuditingActivity's context with cancel and
 * confirm buttons; cancel gets a SimpleDismissListener for the dialog, confirm a
 * RejectReasonListener holding this listener and the dialog.
 */
package com.velritec.app.moudle.order;

import android.view.View;

import com.obratra.base.dialog.BaseDialog;

final class RejectDialogListener implements View.OnClickListener {
    final AuditingActivity activity;

    RejectDialogListener(AuditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        BaseDialog dialog = new BaseDialog(AuditingActivity.getContext(this.activity));
        dialog.setTitle("是否凭证驳回");
        dialog.setButtons("取消", new SimpleDismissListener(dialog), "确认", new RejectReasonListener(this, dialog));
        dialog.show();
    }
}
