/*
 * Runs the positive button of the permission hint dialog. The rationale flag captured at
 * construction chooses between requesting the permissions again and opening the app's settings
 * screen.
 */
package com.velritec.app.activity;

import android.content.DialogInterface;

import com.velritec.app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

final class PermissionDialogClickListener implements DialogInterface.OnClickListener {

    @Override
    final public void onClick(DialogInterface dialog, int which) {
        Boolean bool = this.granted;
        Intrinsics.checkExpressionValueIsNotNull(bool, "granted");
        // A true flag means a new request can still be shown; false leads to settings, where
        // permissions are turned on by hand.
        if (bool.booleanValue()) {
            WelcomeActivity.triggerPermissions(PermissionDialogClickListener.this.owner.owner.activity);
        } else {
            AppUtils.Companion.openAppSettings(PermissionDialogClickListener.this.owner.owner.activity);
        }

    }

    PermissionDialogClickListener(PermissionResultCallback permissionResultCallback,
                                  java.lang.Boolean granted) {
        this.owner = permissionResultCallback;
        this.granted = granted;
    }

    final Boolean granted;

    final PermissionResultCallback owner;
}
