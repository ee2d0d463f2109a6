/*
 * Receives the detail request's response and, when it reports success, stores the audit data in
 * the activity and refreshes its detail views.
 */
package com.velritec.app.moudle.offlineauditor;

import com.velritec.app.datamodel.offlineauditor.OfflineAuditorData;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;

public final class DetailLoadCallback extends DefaultSubscriber<BaseRequset<OfflineAuditorData>> {
   final OfflineAuditorDetailActivity activity;

   @Override
   public void onSuccess(BaseRequset<OfflineAuditorData> body, int code) {
      if (body != null && body.isOk()) {
         // The data is stored before refreshDetails runs, and the approve and reject handlers do
         // nothing until it is set.
         OfflineAuditorDetailActivity.setOfflineAuditorData(this.activity, body.getData());
         OfflineAuditorDetailActivity.refreshDetails(this.activity);
      }
   }

   DetailLoadCallback(OfflineAuditorDetailActivity activity) {
      super();
      this.activity = activity;
   }
}
