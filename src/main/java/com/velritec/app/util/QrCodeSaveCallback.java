/*
 * Callback for the save-image menu entry: in both outcomes it hides the loading indicator, and on
 * success it shows a toast and copies the generated image at path into the gallery on a new
 * thread.
 */
package com.velritec.app.util;

import android.content.Context;

import com.velritec.app.share.ShareImageBuilder;

public final class QrCodeSaveCallback implements ShareImageBuilder.ShareCallback {
   final ShareMenuListener owner;

   @Override
   public void onFailure() {
      LoadingHelper.dismiss();
      AppUtils.Companion.showToast((Context)this.owner.activity, "二维码创建失败");
   }

   @Override
   public void onSuccess(String path) {
      LoadingHelper.dismiss();
      AppUtils.Companion.showToast((Context)this.owner.activity, "二维码保存成功");
      (new Thread(new SaveImageToGalleryTask(path))).start();
   }

   QrCodeSaveCallback(ShareMenuListener owner) {
      this.owner = owner;
   }
}
