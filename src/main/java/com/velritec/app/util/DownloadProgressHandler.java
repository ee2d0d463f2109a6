/*
 * Handler that applies download events from AppUpdateManager.DownloadTask to the shared
 * progressDialog, taking byte counts from the task's manager and the APK file from the task.
 */
package com.velritec.app.util;

import android.os.Handler;
import android.os.Message;

class DownloadProgressHandler extends Handler {
   final AppUpdateManager.DownloadTask task;

   // 0：更新下载进度；10010：下载完成，开始安装
   @Override
   public void handleMessage(Message msg) {
      switch(msg.what) {
      case 0:
         // Byte counts become MB with two decimals, e.g. 3145728 bytes shows as 3.00MB, while
         // msg.arg1 carries the percentage for the bar.
         String total = this.task.manager.formatter.format(this.task.manager.totalBytes / 1024.0F / 1024.0F) + "MB";
         String downloaded = this.task.manager.formatter.format(this.task.manager.downloadedBytes / 1024.0F / 1024.0F) + "MB";
         this.task.manager.progressDialog.getProgressBar().setCurrentCount(msg.arg1);
         this.task.manager.progressDialog.getProgressText().setText(downloaded + "/" + total);
         break;
      case 10010:
         this.task.manager.progressDialog.dismiss();
         this.task.install(this.task.apkFile);
      }

   }

   DownloadProgressHandler(AppUpdateManager.DownloadTask task) {
      this.task = task;
   }
}
