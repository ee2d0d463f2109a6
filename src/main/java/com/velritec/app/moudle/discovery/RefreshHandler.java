/*
 * Handler that re-runs the preview activity's local file check whenever a message arrives, passing
 * false as the second argument.
 */
package com.velritec.app.moudle.discovery;

import android.os.Handler;
import android.os.Message;

public final class RefreshHandler extends Handler {
   final NotiPrewActivity activity;

   @Override
   public void handleMessage(Message msg) {
      super.handleMessage(msg);
      // The message's what and contents are ignored.
      this.activity.checkLocalFile(this.activity.getLocalFile(), false);
   }

   RefreshHandler(NotiPrewActivity activity) {
      this.activity = activity;
   }
}
