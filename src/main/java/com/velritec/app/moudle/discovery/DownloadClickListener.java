/*
 * Starts a background download of the previewed picture when the download view is tapped.
 */
package com.velritec.app.moudle.discovery;

import android.content.Intent;
import android.view.View;

import com.velritec.app.moudle.download.DownService;
import com.obratra.base.util.ViewUtils;

final class DownloadClickListener implements View.OnClickListener {
   final NotiPrewActivity activity;

   @Override
   public final void onClick(View view) {
      // The bottom bar is hidden first, then DownService receives the picture URI, the title and
      // the activity's tips-shown flag as the fileurl, filename and isUnkown extras.
      ViewUtils.hide(this.activity.getLl_bottom());
      Intent intent = new Intent(this.activity, DownService.class);
      intent.putExtra("fileurl", this.activity.getPicture().getPictureUri());
      intent.putExtra("isUnkown", this.activity.getTipsShown());
      intent.putExtra("filename", this.activity.getPicture().getTitle());
      this.activity.startService(intent);
   }

   DownloadClickListener(NotiPrewActivity activity) {
      this.activity = activity;
   }
}
