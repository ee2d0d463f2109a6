package com.velritec.app.activity;

import android.view.View;

import com.velritec.app.util.BitmapSaver;
import com.velritec.app.util.StoragePaths;
import com.velritec.app.util.ToastHelper;

import java.io.File;
import java.util.HashMap;

public final class SaveImageLongClickListener implements View.OnLongClickListener {

    @Override
    public final boolean onLongClick(View v) {
        // Does nothing until BitmapLoadTarget has recorded at least one loaded bitmap.
        if (ZoomPicActivity.getBitmapPaths(activity).size() > 0) {
            String path = StoragePaths.getDownloadDir();
            // The file name comes from the sanitized photo URL plus ".jpg", as BitmapSaver writes
            // it, so an existing file means this
            // image was already saved and only a toast is shown.
            File file = new File(path + BitmapSaver.sanitizeFileName(ZoomPicActivity.getPhotoUrl(activity)) + ".jpg");
            if (file.exists())
                ToastHelper.Companion.getInstance().show(activity, "图片已经保存");
            else {
                HashMap bitmaps = ZoomPicActivity.getBitmapPaths(activity);
                BitmapSaver.saveBitmaps(bitmaps, new SaveImageHandler(SaveImageLongClickListener.this));
            }
        }
        // Returning false leaves the long click unconsumed, so other long-click handling on the
        // view still runs.
        return false;
    }

    SaveImageLongClickListener(ZoomPicActivity zoomPicActivity) {
        this.activity = zoomPicActivity;
    }

    final ZoomPicActivity activity;
}
