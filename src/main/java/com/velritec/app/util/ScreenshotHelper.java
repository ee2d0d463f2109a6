package com.velritec.app.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.obratra.base.util.DensityUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves what the screen shows between the title bar and the bottom bar as shot.jpg in the images
 * directory.
 */
public final class ScreenshotHelper {
    private ScreenshotHelper() {
    }

    /**
     * titleHeight and bottomHeight are cut from the top (below the status bar) and the bottom.
     * Returns false when nothing is left to draw or the file cannot be written.
     */
    public static boolean captureScreen(Activity activity, int titleHeight, int bottomHeight) {
        View decor = activity.getWindow().getDecorView();
        int top = DensityUtils.getStatusBarHeight(activity) + titleHeight;
        int height = decor.getHeight() - top - bottomHeight;
        if (decor.getWidth() <= 0 || height <= 0) {
            return false;
        }
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(0, -top);
        decor.draw(canvas);
        try (FileOutputStream out = new FileOutputStream(new File(StoragePaths.getImagesDir(), "shot.jpg"))) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return false;
        } finally {
            bitmap.recycle();
        }
    }
}
