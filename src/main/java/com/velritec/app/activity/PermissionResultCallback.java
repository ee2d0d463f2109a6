/*
 * Shows a dialog saying required permissions were refused, with one positive button. Its label
 * depends on the rationale flag from PermissionCheckCallback. The click goes to
 * PermissionDialogClickListener, which gets the same flag, so the label and the action always
 * match.
 */
package com.velritec.app.activity;

import android.support.v7.app.AlertDialog;
import android.widget.Button;

import com.velritec.app.R;

import kotlin.jvm.internal.Intrinsics;
import rx.functions.Action1;

final class PermissionResultCallback implements Action1<Boolean> {

    @Override
    public final void call(Boolean it) {
        String btnText;
        Intrinsics.checkExpressionValueIsNotNull(it, "granted");
        if (it.booleanValue())
            btnText = "去授权";
        else
            btnText = "去打开";

        // Show prompting dialog
        AlertDialog.Builder builder1 = new AlertDialog.Builder(WelcomeActivity.getActivity(owner.activity));
        builder1.setTitle("温馨提示");
        builder1.setMessage("关闭了应用必要的授权权限，导致应用无法正常使用。请确保当前应用权限授权成功");
        builder1.setPositiveButton(btnText, new PermissionDialogClickListener(this, it));
        AlertDialog dialog = builder1.create();
        Intrinsics.checkExpressionValueIsNotNull(dialog, "AlertDialog.Builder(cont\u2026                .create()");
        dialog.show();
        // getButton returns null until the dialog is shown, so the colour can only be set after
        // show().
        Button defaultButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        defaultButton.setTextColor(owner.activity.getResources().getColor(R.color.app_color));
    }

    PermissionResultCallback(PermissionCheckCallback permissionCheckCallback) {
        this.owner = permissionCheckCallback;
    }

    final PermissionCheckCallback owner;
}
