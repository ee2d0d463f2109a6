/*
 * Handles the title bar's right button on the article details screen by recording a share and then
 * opening a share popup. The share count update is posted with fixed client, count and type fields
 * plus the article id, and its result goes to ShareCountCallback. The popup receives a map of URL,
 * title, subtitle, image, nickname and photo, all taken from the current article and the logged-in
 * user.
 */
package com.velritec.app.moudle.discovery;

import android.app.Activity;

import com.velritec.app.MbbApplication;
import com.velritec.app.http.ApiClient;
import com.velritec.app.datamodel.user.SystemCofig;
import com.velritec.app.datamodel.user.User;
import com.velritec.app.util.AppUtils;
import com.obratra.base.view.TitleLayout;

import java.util.HashMap;
import java.util.Map;

final class ShareClickListener implements TitleLayout.OnRightClickListener {
   final GoodRecommendDetailsActivity activity;

   @Override
   public final void onRightClick() {
      // Report the share first, then open the share dialog
      Map map = new HashMap();
      // Each tap counts as exactly one share.
      map.put("clientType", Integer.valueOf(2));
      map.put("sharedCount", Integer.valueOf(1));
      map.put("favoriteType", "SUPPLIER_APP_RECOMMEND");
      Long articleId = this.activity.getArticle().getArticleId();
      map.put("articleId", articleId);
      GoodRecommendDetailsActivity.subscribeRequest(this.activity, ApiClient.getService().updateShareCount(AppUtils.companion.buildRequestBody(map)), new ShareCountCallback());
      User user = MbbApplication.companion.getAppContext().getCurrentUser();
      SystemCofig systemConfig = user.getSystemConfig();
      CharSequence supplierLogoUrl = systemConfig.getSupplierLogoUrl();
      Object shareImage;
      // The supplier logo from the user's system config is preferred as the share image; a null or
      // empty logo falls back to the article image.
      if(supplierLogoUrl == null || supplierLogoUrl.length() == 0) {
         CharSequence articleImage = this.activity.getArticle().getArticleImage();
         shareImage = articleImage;
      } else {
         User logoUser = MbbApplication.companion.getAppContext().getCurrentUser();
         SystemCofig logoConfig = logoUser.getSystemConfig();
         shareImage = logoConfig.getSupplierLogoUrl();
      }

      // Fall back to the supplier logo when the user has no photo
      CharSequence photo = MbbApplication.companion.getAppContext().getCurrentUser().getPhoto();
      String userPhoto;
      if(photo == null || photo.length() == 0) {
         User photoUser = MbbApplication.companion.getAppContext().getCurrentUser();
         SystemCofig photoConfig = photoUser.getSystemConfig();
         userPhoto = photoConfig.getSupplierLogoUrl();
      } else {
         User photoUser = MbbApplication.companion.getAppContext().getCurrentUser();
         userPhoto = photoUser.getPhoto();
      }

      // Every value is read at tap time, so the article and user fields are those current when the
      // button is pressed.
      HashMap shareParams = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair[]{kotlin.TuplesKt.to("share_url", this.activity.getArticle().getArticleDetailURL()), kotlin.TuplesKt.to("share_title", this.activity.getArticle().getTitle()), kotlin.TuplesKt.to("share_content", this.activity.getArticle().getSubtitle()), kotlin.TuplesKt.to("share_img", shareImage), kotlin.TuplesKt.to("user_name", MbbApplication.companion.getAppContext().getCurrentUser().getNickname()), kotlin.TuplesKt.to("user_photo", userPhoto)});
      Activity context = GoodRecommendDetailsActivity.getActivity(this.activity);
      // The popup is shown on the activity returned by GoodRecommendDetailsActivity.getActivity,
      // and it opens without waiting for the share count request above.
      AppUtils.companion.showPopupDialog(context, shareParams, 3);
   }

   ShareClickListener(GoodRecommendDetailsActivity activity) {
      this.activity = activity;
   }
}
