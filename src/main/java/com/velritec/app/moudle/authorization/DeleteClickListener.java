/*
 * Click handler whose result depends on the activity's create mode. In create mode it closes
 * NewAuthorizationActivity and this activity at once. Otherwise it shows a yes/no dialog, where
 * "yes" goes to ConfirmDeleteListener and "no" to DismissDialogListener.
 */
package com.velritec.app.moudle.authorization;

import android.view.View;

import com.obratra.base.dialog.AlertDialogWrapper;
import com.obratra.base.manager.ActivityStack;

final class DeleteClickListener implements View.OnClickListener {
    DeleteClickListener(NextAuthorizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        if (NextAuthorizationActivity.isCreateModeOf(this.activity)) {
            ActivityStack.getInstance().finishActivity(NewAuthorizationActivity.class);
            this.activity.finish();
        } else {
            AlertDialogWrapper dialog = new AlertDialogWrapper(NextAuthorizationActivity.getActivity(this.activity));
            dialog.setTitle("删除");
            dialog.setMessage("确定删除当前的授权书模版");
            // Both button listeners hold the same dialog so that either one can dismiss it.
            dialog.setButtons("否", new DismissDialogListener(dialog), "是", new ConfirmDeleteListener(this, dialog));
            dialog.show();
        }
    }

    final NextAuthorizationActivity activity;
}
