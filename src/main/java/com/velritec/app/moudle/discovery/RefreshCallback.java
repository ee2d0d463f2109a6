/*
 * Network callback that shows a success toast and reloads the search list via refresh() on an OK
 * response; a null or non-OK response is ignored without any feedback.
 */
package com.velritec.app.moudle.discovery;

import com.velritec.app.http.BaseResponse;
import com.velritec.app.http.DefaultSubscriber;

class RefreshCallback extends DefaultSubscriber<BaseResponse> {
   final DiscoverySearchActivity activity;

   RefreshCallback(DiscoverySearchActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onSuccess(BaseResponse response, int code) {
      if(response != null && response.isOk()) {
         this.activity.showToast("操作成功");
         this.activity.refresh();
      }

   }
}
