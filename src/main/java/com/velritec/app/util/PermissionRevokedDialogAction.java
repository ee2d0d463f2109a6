/*
 * Shows a one-button dialog telling the user that required permissions are off; the button label
 * and its listener depend on the rationale flag.
 */
package com.velritec.app.util;

import android.app.AlertDialog;

final class PermissionRevokedDialogAction<T> implements rx.functions.Action1<Boolean> {
   final PermissionRequestAction owner;

   @Override
   public final void call(Boolean aBoolean) {
      // True means the system would still show a rationale, so the label asks the user to grant
      // again; false labels the button as opening the permission instead.
      String buttonText = aBoolean.booleanValue() ? "去授权" : "去打开";
      AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this.owner.activity);
      alertBuilder.setTitle("温馨提示");
      alertBuilder.setMessage("关闭了应用必要的授权权限，导致应用无法正常使用。请确保当前应用权限授权成功");
      alertBuilder.setNegativeButton(buttonText, new PermissionDialogListener(this, aBoolean));
      alertBuilder.show();
   }

   PermissionRevokedDialogAction(PermissionRequestAction owner) {
      this.owner = owner;
   }
}
