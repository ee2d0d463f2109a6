/*
 * Handles the "是" button of the download-complete prompt built in DownService: it opens the
 * downloaded file from the activity at the top of ActivityStack, then dismisses the prompt.
 */
package com.velritec.app.moudle.download;

import android.content.DialogInterface;

import com.velritec.app.datamodel.user.DownLoadLocall;
import com.velritec.app.util.IntentHelper;
import com.obratra.base.manager.ActivityStack;

class OpenFileClickListener implements DialogInterface.OnClickListener {
    final DownService.DownloadTask task;
    final DownLoadLocall downloadResult;
    final com.obratra.base.dialog.AlertDialogWrapper dialog;

    OpenFileClickListener(DownService.DownloadTask task, DownLoadLocall somelocal, com.obratra.base.dialog.AlertDialogWrapper dialog) {
        this.task = task;
        this.downloadResult = somelocal;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface p1, int p2) {
		// The file comes from the DownLoadLocall result given at construction, the same object the
		// task posted on the EventBus.
		IntentHelper.Companion.openFile(downloadResult.getFile(), ActivityStack.getInstance().getCurrentActivity());
		dialog.dismiss();
    }
}
