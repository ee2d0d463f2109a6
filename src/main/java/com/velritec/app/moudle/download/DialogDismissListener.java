/*
 * Handles the "否" button of the download-complete prompt built in DownService: a click only
 * dismisses the wrapped dialog, leaving the downloaded file unopened.
 */
package com.velritec.app.moudle.download;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
    final DownService.DownloadTask task;
    final com.obratra.base.dialog.AlertDialogWrapper dialog;

    DialogDismissListener(DownService.DownloadTask task, com.obratra.base.dialog.AlertDialogWrapper dialog) {
        this.task = task;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface p1, int p2) {
		dialog.dismiss();
    }
}
