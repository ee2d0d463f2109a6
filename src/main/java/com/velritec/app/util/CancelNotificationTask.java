/*
 * Timer task that removes a notification when it fires: on API 26 and above it deletes the whole
 * notification channel, which also removes that channel's notifications, and on older versions it
 * cancels the one notification by its id.
 */
package com.velritec.app.util;

import android.app.NotificationManager;
import android.os.Build;

import java.util.TimerTask;

/**
 * 定时取消消息通知 timer task
 */
public final class CancelNotificationTask extends TimerTask {
   final NotificationManager manager;
   final String channelId;
   final int notificationId;

   @Override
   public void run() {
      if(Build.VERSION.SDK_INT >= 26) {
         this.manager.deleteNotificationChannel(this.channelId);
      } else {
         this.manager.cancel(this.notificationId);
      }

   }

   CancelNotificationTask(NotificationManager manager, String channelId, int notificationId) {
      this.manager = manager;
      this.channelId = channelId;
      this.notificationId = notificationId;
   }
}
