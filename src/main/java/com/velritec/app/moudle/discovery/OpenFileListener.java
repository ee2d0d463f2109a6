/*
 * Opens a local file with IntentHelper when the tips view is tapped, using the preview activity as
 * the context.
 */
package com.velritec.app.moudle.discovery;

import android.app.Activity;

import com.velritec.app.util.IntentHelper;
import com.obratra.base.view.TipsView;

import java.io.File;

final class OpenFileListener implements TipsView.OnTipsClickListener {
   final NotiPrewActivity activity;
   final File file;

   @Override
   public final void onTipsClick() {
      File file = this.file;
      // A null file makes the tap do nothing.
      if(file != null) {
         Activity context = this.activity;
         IntentHelper.Companion.openFile(file, context);
      }

   }

   OpenFileListener(NotiPrewActivity activity, File file) {
      this.activity = activity;
      this.file = file;
   }
}
