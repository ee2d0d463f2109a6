/*
 * Runnable that adds an image file to the device gallery with MediaStore.insertImage and falls
 * back to a media-scanner broadcast for the file; exceptions are printed and otherwise ignored.
 */
package com.velritec.app.util;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.velritec.app.MbbApplication;

import java.io.File;

final class SaveImageToGalleryTask implements Runnable {
   final String path;

   @Override
   public final void run() {
      try {
         File file = new File(path);
         String insertedUrl = MediaStore.Images.Media.insertImage(MbbApplication.Companion.getAppContext().getContentResolver(), file.getAbsolutePath(), file.getName(), null);
         // The file is scanned only when the copy into the media store failed, so it shows once.
         if (insertedUrl == null) {
            Uri uri = Uri.fromFile(file);
            // This action string is the value of Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.
            String action = "android.intent.action.MEDIA_SCANNER_SCAN_FILE";

            Intent intent = new Intent(action, uri);
            MbbApplication.Companion.getAppContext().sendBroadcast(intent);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   SaveImageToGalleryTask(String path) {
      this.path = path;
   }
}
