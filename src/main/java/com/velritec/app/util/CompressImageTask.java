/*
 * Runnable that shrinks an image from a Uri into a JPEG file in the cache directory and sends that
 * File to a handler. It decodes the image at a size bounded by the screen in density-independent
 * pixels and passes the bitmap through BitmapUtils.compress. It then lowers the JPEG quality until
 * the bytes fit the size limit. Any exception is printed, and in that case no message is sent.
 */
package com.velritec.app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;

import com.obratra.base.image.BitmapUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

final class CompressImageTask implements Runnable {
   final Context context;
   final Uri uri;
   final Handler handler;

   @Override
   public void run() {
      try {
         DisplayMetrics metrics = context.getResources().getDisplayMetrics();
         double widthScale = 1.0D;
         double heightScale = 1.0D;
         // Only densities above 1 scale the bound down, e.g. a 1080x1920 screen at density 3 gives
         // a 360x640 bound, while density 1 keeps the full pixel size.
         if (metrics.density > 1.0F) {
            widthScale = 1.0F / metrics.density;
            heightScale = 1.0F / metrics.density;
         }

         double widthPixels = (double)metrics.widthPixels;
         double heightPixels = (double)metrics.heightPixels;
         int maxWidth = (int)(widthPixels * widthScale);
         int maxHeight = (int)(heightPixels * heightScale);
         BitmapUtils.CompressBitmapUtils util = BitmapUtils.decode(context, uri, maxWidth, maxHeight);

         Bitmap bitmap = BitmapUtils.compress(context, util.bitmap, uri).bitmap;
         // The timestamp prefix gives each run its own file name.
         File file = new File(this.context.getCacheDir(), System.currentTimeMillis() + "msg.jpg");
         file.createNewFile();

         // 逐步降低质量，直到图片不超过 200KB
         ByteArrayOutputStream baos = new ByteArrayOutputStream();
         int qualityValue = 100;
         bitmap.compress(Bitmap.CompressFormat.JPEG, qualityValue, baos);

         // Integer division lets sizes up to 205823 bytes count as 200 KB; each pass drops the
         // quality by 10, e.g. 100, then 90, then 80.
         while(baos.toByteArray().length / 1024 > 200) {
            baos.reset();
            qualityValue -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, qualityValue, baos);
         }

         byte[] byteValue = baos.toByteArray();
         FileOutputStream fos = new FileOutputStream(file);
         try {
            fos.write(byteValue);
            fos.flush();
         } finally {
            fos.close();
         }

         // The message carries the file in obj, with what left at 0.
         Message message = new Message();
         message.obj = file;
         handler.sendMessage(message);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   CompressImageTask(Context context, Uri uri, Handler handler) {
      this.context = context;
      this.uri = uri;
      this.handler = handler;
   }
}
