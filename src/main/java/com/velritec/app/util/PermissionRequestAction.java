package com.velritec.app.util;

import android.app.Activity;
import android.os.Handler;

import java.util.Arrays;

final class PermissionRequestAction<T> implements i.c.b_2<Boolean> {
   final Handler handler;
   final int what;
   final b.f.a.e_2 permissionHelper;
   final Activity activity;
   final String[] permissions;

   @Override
   public final void call(Boolean granted) {
      if(granted) {
         this.handler.sendEmptyMessage(this.what);
      } else {
         this.permissionHelper.a(this.activity, Arrays.copyOf(this.permissions, this.permissions.length)).a(new PermissionRevokedDialogAction(this));
      }
   }

   PermissionRequestAction(Handler handler, int what, b.f.a.e_2 permissionHelper, Activity activity, String[] permissions) {
      this.handler = handler;
      this.what = what;
      this.permissionHelper = permissionHelper;
      this.activity = activity;
      this.permissions = permissions;
   }
}
