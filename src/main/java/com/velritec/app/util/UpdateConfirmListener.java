/*
 * Handles the Yes button of the update prompt: it turns the shared dialog into a progress view and
 * starts a new DownloadTask for the server's file URL, because an AsyncTask can execute only once.
 */
package com.velritec.app.util;

import android.content.DialogInterface;

import com.velritec.app.datamodel.user.UpdateInfo;
import com.velritec.app.http.BaseRequset;

class UpdateConfirmListener implements DialogInterface.OnClickListener {
   final UpdateCheckCallback owner;
   final BaseRequset request;

   @Override
   public void onClick(DialogInterface dialog, int which) {
      this.owner.manager.progressDialog.showProgress();
      this.owner.manager.new DownloadTask().execute(new String[]{((UpdateInfo)this.request.getData()).getFileUrl()});
   }

   UpdateConfirmListener(UpdateCheckCallback owner, BaseRequset request) {
      this.owner = owner;
      this.request = request;
   }
}
