/*
 * Handles the No button of the update prompt: it dismisses the dialog, and when the server marked
 * the update as forced it also clears the manager's dialog reference and exits the app through
 * ActivityStack.
 */
package com.velritec.app.util;

import android.content.DialogInterface;

import com.velritec.app.datamodel.user.UpdateInfo;
import com.velritec.app.http.BaseRequset;
import com.obratra.base.manager.ActivityStack;

class UpdateCancelListener implements DialogInterface.OnClickListener {
   final UpdateCheckCallback owner;
   final BaseRequset request;

   @Override
   public void onClick(DialogInterface dialog, int which) {
      this.owner.manager.progressDialog.dismiss();
      if(((UpdateInfo)this.request.getData()).isForceUpdate()) {
         this.owner.manager.dismissDialog();
         ActivityStack.getInstance().exitApp(this.owner.context);
      }

   }

   UpdateCancelListener(UpdateCheckCallback owner, BaseRequset request) {
      this.owner = owner;
      this.request = request;
   }
}
