/*
 * Receives the version-check response for AppUpdateManager. A successful response that offers an
 * update fills the manager's shared progressDialog with the release notes and No and Yes buttons.
 * One that offers no update deletes any APK left at apkPath. A null response, or one that is not
 * ok, changes nothing.
 */
package com.velritec.app.util;

import android.content.Context;

import com.velritec.app.datamodel.user.UpdateInfo;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;
import com.obratra.base.dialog.AlertDialogWrapper;

import java.io.File;

class UpdateCheckCallback extends DefaultSubscriber<BaseRequset<UpdateInfo>> {
   final AppUpdateManager manager;
   final Context context;

   @Override
   public void onSuccess(BaseRequset<UpdateInfo> response, int resultEnum) {
      if(response != null) {
         if(response.isOks()) {
            if(response.getData().isUpdate()) {
               // An existing dialog is reset and reused rather than stacked, so the manager holds
               // one prompt at a time.
               if(this.manager.progressDialog == null) {
                  this.manager.progressDialog = new AlertDialogWrapper(this.context);
               } else {
                  this.manager.progressDialog.reset();
               }

               this.manager.progressDialog.setTitle("版本更新");
               this.manager.progressDialog.setMessage(response.getData().getMemo());
               this.manager.progressDialog.setButtons("否", new UpdateCancelListener(this, response), "是", new UpdateConfirmListener(this, response));
               this.manager.progressDialog.show();
            } else {
               // 无需更新时删除旧的安装包
               try {
                  File file = new File(this.manager.apkPath);
                  if(file.exists()) {
                     // A failed delete is ignored; the next download overwrites the file anyway.
                     file.delete();
                  }
               } catch (Exception ignored) {
               }
            }
         }

      }
   }

   UpdateCheckCallback(AppUpdateManager manager, Context context) {
      this.manager = manager;
      this.context = context;
   }
}
