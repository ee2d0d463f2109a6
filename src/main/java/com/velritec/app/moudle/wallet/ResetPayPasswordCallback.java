/*
 * Handles the server reply to a pay-password reset. On success it shows a toast, marks the cached
 * user as having a pay password, and closes the screen.
 */
package com.velritec.app.moudle.wallet;

import com.velritec.app.MbbApplication;
import com.velritec.app.datamodel.user.User;
import com.velritec.app.http.BaseResponse;
import com.velritec.app.http.DefaultSubscriber;

public final class ResetPayPasswordCallback extends DefaultSubscriber<BaseResponse> {
   final SetPayPasswordActivity activity;

   @Override
   public void onSuccess(BaseResponse data, int msgId) {
      // A null or not-ok response does nothing here, so the screen stays open and the user can
      // retry.
      if(data != null && data.isOk()) {
         SetPayPasswordActivity.showMessage(this.activity, "重置成功");
         User user = MbbApplication.Companion.getAppContext().getCurrentUser();
         if(user != null) {
            user.setPaypwdSet(true);
         }

         this.activity.finish();
      }

   }

   ResetPayPasswordCallback(SetPayPasswordActivity activity) {
      super();
      this.activity = activity;
   }
}
