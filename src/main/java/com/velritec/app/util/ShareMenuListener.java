/*
 * Maps a share-dialog menu id to an action on the stored share params. Id 1 shares them directly,
 * and 3 copies the share_url entry. Ids 2 and 4 build an image with ShareImageBuilder and pass it
 * to the WeChat-share or gallery-save callback. Any other id does nothing.
 */
package com.velritec.app.util;

import android.app.Activity;

import com.velritec.app.share.ShareDialog;
import com.velritec.app.share.ShareImageBuilder;

import java.util.HashMap;

final class ShareMenuListener implements ShareDialog.ShareListener {
   final Activity activity;
   final HashMap params;
   final int type;

   @Override
   public final void onShare(int menuId) {
      switch(menuId) {
      case 1:
         AppUtils.Companion.share(this.activity, this.params);
         break;
      case 2:
         // The loading indicator shown here is hidden by the callback in both outcomes.
         LoadingHelper.show(this.activity);
         (new ShareImageBuilder(this.activity)).setShareData(this.params, this.type, new QrCodeShowCallback(this));
         break;
      case 3:
         // String.valueOf turns a missing entry into the text null.
         AppUtils.Companion.copyText(this.activity, String.valueOf(this.params.get("share_url")));
         break;
      case 4:
         LoadingHelper.show(this.activity);
         (new ShareImageBuilder(this.activity)).setShareData(this.params, this.type, new QrCodeSaveCallback(this));
      }

   }

   ShareMenuListener(Activity activity, HashMap params, int type) {
      this.activity = activity;
      this.params = params;
      this.type = type;
   }
}
