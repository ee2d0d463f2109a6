/*
 * Writes bitmaps as JPEG files into the download directory and registers them with the system
 * media store, one at a time or in batches off the main thread. saveBitmapToGallery writes the
 * file, recycles the bitmap and inserts the image. saveBitmaps hands a map of bitmaps to file
 * names to SaveImagesTask, which reports the overall outcome to a Handler.
 */
package com.velritec.app.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;

import com.velritec.app.MbbApplication;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

public class BitmapSaver {

    static Boolean saveBitmapToGallery(Bitmap bitmap, String fileName) {


        // The name goes through sanitizeFileName and gets ".jpg" appended, and the result is
        // concatenated directly onto the directory string.
        File file = new File(StoragePaths.getDownloadDir() + sanitizeFileName(fileName) + ".jpg");

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);

            // 将bitmap压缩成JPEG格式的文件，并写入文件输出流中
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            }

            // The finally block still runs after this value is chosen, so on both the success path
            // and the failure path the bitmap is recycled and the media store insert is attempted.
            return true;
        } catch (Exception e) {
            file.delete();
            e.printStackTrace();
            return false;
        } finally {
            // After this call the caller's bitmap can no longer be drawn; the insert below reads
            // the file from disk, not the bitmap.
            recycleBitmap(bitmap);

            String insertedUrl = null;
            try {
                insertedUrl = MediaStore.Images.Media.insertImage(
                        MbbApplication.Companion.getAppContext().getContentResolver(),
                        file.getAbsolutePath(),
                        sanitizeFileName(fileName) + ".jpg",
                        null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            // 向系统广播图片新增的事件，以便及时地媒体库更新图片
            if (insertedUrl == null) {
                MbbApplication.Companion.getAppContext().sendBroadcast(
                        new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                Uri.fromFile(file))
                );
            }

            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Starts one new thread per call to run CompressImageTask and returns at once.
     */
    public static void saveImageFromUri(Context context, Uri uri, Handler handler) {
        new Thread(new CompressImageTask(context, uri, handler)).start();
    }

    public static void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    public static void saveBitmaps(HashMap<Bitmap, String> bitmaps,
                                   Handler handler) {
        new SaveImagesTask(bitmaps, handler).execute();
    }

    /**
     * Removes every "/" and ":" from the name, so "a/b:c" becomes "abc". A null name throws
     * NullPointerException.
     */
    public static String sanitizeFileName(String name) {
        return name.replaceAll("/", "").replaceAll(":", "");
    }
}
