/*
 * On a successful submit response, shows a message, posts a refresh event on the default EventBus
 * and closes the detail activity. Otherwise the activity stays open.
 */
package com.velritec.app.moudle.offlineauditor;

import de.greenrobot.event.EventBus;

import com.velritec.app.datamodel.offlineauditor.OfflineAuditorReFreshEvent;
import com.velritec.app.http.BaseResponse;
import com.velritec.app.http.DefaultSubscriber;

public final class SubmitAuditCallback extends DefaultSubscriber<BaseResponse> {
   final OfflineAuditorDetailActivity activity;

   @Override
   public void onSuccess(BaseResponse body, int code) {
      if (body != null && body.isOk()) {
         OfflineAuditorDetailActivity.showMessage(this.activity, "提交成功");
         // The list fragment's onEvent takes this event type, resets to page 1 and reloads.
         EventBus.getDefault().post(new OfflineAuditorReFreshEvent(3));
         // The event is posted before the screen closes, so the list reload is requested while the
         // activity is still finishing.
         this.activity.finish();
      }
   }

   SubmitAuditCallback(OfflineAuditorDetailActivity activity) {
      super();
      this.activity = activity;
   }
}
