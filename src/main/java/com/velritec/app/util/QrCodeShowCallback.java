/*
 * Callback for the image-share menu entry: it hides the loading indicator, then either shows a
 * creation-failure toast or shares the generated image at path to WeChat from the owner's
 * activity.
 */
package com.velritec.app.util;

import android.app.Activity;
import android.content.Context;

import com.velritec.app.share.ShareImageBuilder;

public final class QrCodeShowCallback implements ShareImageBuilder.ShareCallback {
   final ShareMenuListener owner;

   @Override
   public void onFailure() {
      LoadingHelper.dismiss();
      AppUtils.Companion.showToast((Context)this.owner.activity, "二维码创建失败");
   }

   @Override
   public void onSuccess(String path) {
      LoadingHelper.dismiss();
      Activity activity = this.owner.activity;
      AppUtils.Companion.shareImageToWeChat(activity, path);
   }

   QrCodeShowCallback(ShareMenuListener owner) {
      this.owner = owner;
   }
}
