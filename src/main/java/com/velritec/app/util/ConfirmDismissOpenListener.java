/*
 * Click listener that closes the given dialog and then opens targetUrl from the activity through
 * IntentHelper, so one button both dismisses its prompt and follows the link.
 */
package com.velritec.app.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

final class ConfirmDismissOpenListener implements View.OnClickListener {
   final Dialog dialog;
   final Activity activity;
   final String targetUrl;

   @Override
   public final void onClick(View view) {
      this.dialog.dismiss();
      IntentHelper.Companion.openUrl(this.activity, this.targetUrl);
   }

   ConfirmDismissOpenListener(Dialog dialog, Activity activity, String targetUrl) {
      this.dialog = dialog;
      this.activity = activity;
      this.targetUrl = targetUrl;
   }
}
