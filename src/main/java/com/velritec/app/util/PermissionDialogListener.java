/*
 * Handles the button on the dialog shown after a permission was refused. It reaches the original
 * request's helper, permissions, subscriber and activity through the owner field of the owning
 * dialog action.
 */
package com.velritec.app.util;

import android.content.DialogInterface;

/**
 * 权限被拒后的提示按钮：还能再问时重新请求，否则打开应用设置
 */
final class PermissionDialogListener implements DialogInterface.OnClickListener {
    final PermissionRevokedDialogAction owner;
    final Boolean canAskAgain;

    PermissionDialogListener(PermissionRevokedDialogAction owner, Boolean canAskAgain) {
        this.owner = owner;
        this.canAskAgain = canAskAgain;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PermissionRequestAction request = owner.owner;
        // True repeats the same request, with the same request object subscribed to the new
        // result; otherwise the user is sent to the app's settings screen.
        if (canAskAgain) {
            request.permissionHelper.request(request.permissions).subscribe(request);
        } else {
            AppUtils.Companion.openAppSettings(request.activity);
        }
    }
}
