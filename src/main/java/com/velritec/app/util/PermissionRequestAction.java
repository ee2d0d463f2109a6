/*
 * RxPermissions result callback: when the permissions are granted it sends an empty message with
 * the stored what code to the handler. Otherwise it asks whether a rationale should be shown and
 * passes that answer to PermissionRevokedDialogAction, which reads this object's activity.
 */
package com.velritec.app.util;

import android.app.Activity;
import android.os.Handler;

import java.util.Arrays;

final class PermissionRequestAction<T> implements rx.functions.Action1<Boolean> {
   final Handler handler;
   final int what;
   final com.tbruyelle.rxpermissions.RxPermissions permissionHelper;
   final Activity activity;
   final String[] permissions;

   @Override
   public final void call(Boolean granted) {
      if(granted) {
         this.handler.sendEmptyMessage(this.what);
      } else {
         // Passes a copy of the permission array.
         this.permissionHelper.shouldShowRequestPermissionRationale(this.activity, Arrays.copyOf(this.permissions, this.permissions.length)).subscribe(new PermissionRevokedDialogAction(this));
      }
   }

   PermissionRequestAction(Handler handler, int what, com.tbruyelle.rxpermissions.RxPermissions permissionHelper, Activity activity, String[] permissions) {
      this.handler = handler;
      this.what = what;
      this.permissionHelper = permissionHelper;
      this.activity = activity;
      this.permissions = permissions;
   }
}
