/*
 * Handles the server reply to a first-time pay-password set. On success it shows a toast, marks
 * the cached user as having a pay password, and closes the screen.
 */
package com.velritec.app.moudle.wallet;

import com.velritec.app.MbbApplication;
import com.velritec.app.datamodel.user.User;
import com.velritec.app.http.BaseResponse;
import com.velritec.app.http.DefaultSubscriber;

public final class SetPayPasswordCallback extends DefaultSubscriber<BaseResponse> {
   final SetPayPasswordActivity activity;

   @Override
   public void onSuccess(BaseResponse data, int msgId) {
      // A null or not-ok response is ignored here, so the form stays open for another try.
      if(data != null && data.isOk()) {
         SetPayPasswordActivity.showMessage(this.activity, "设置成功");
         User user = MbbApplication.Companion.getAppContext().getCurrentUser();
         if(user != null) {
            user.setPaypwdSet(true);
         }

         this.activity.finish();
      }

   }

   SetPayPasswordCallback(SetPayPasswordActivity activity) {
      super();
      this.activity = activity;
   }
}
