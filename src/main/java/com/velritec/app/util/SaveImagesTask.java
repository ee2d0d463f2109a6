/*
 * Saves each entry of a bitmap-to-file-name map through BitmapSaver.saveBitmapToGallery off the
 * main thread, then posts the overall result to a Handler.
 */
package com.velritec.app.util;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

final class SaveImagesTask extends AsyncTask<Void, Void, Boolean> {

    final HashMap bitmaps;

    final Handler handler;

    SaveImagesTask(HashMap bitmaps, Handler handler) {
        this.bitmaps = bitmaps;
        this.handler = handler;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        for (Map.Entry entry : (Set<Map.Entry>) bitmaps.entrySet()) {
            Bitmap bitmap = (Bitmap) entry.getKey();
            String fileName = (String) entry.getValue();
            // Stops at the first failed save, so later entries are not written. Entries are
            // visited in HashMap order.
            if (!BitmapSaver.saveBitmapToGallery(bitmap, fileName)) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        // Runs on the main thread and sends a message with what set to 1 and the Boolean result as
        // obj.
        Message insertDb = handler.obtainMessage(1, result);
        handler.sendMessage(insertDb);
    }
}
