/*
 * Loads pictures from a content Uri. decode first reads only the bounds, then picks a power-of-two
 * sample size and decodes the reduced bitmap. compress reads the EXIF orientation from the same
 * Uri and rotates a bitmap upright. Each pass opens its own stream, so the Uri has to be readable
 * more than once. Results come wrapped in CompressBitmapUtils.
 */
package com.obratra.base.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/** Decodes a picture no larger than a given size, and turns it upright by its EXIF orientation. */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    /** A decoded picture. */
    public static final class CompressBitmapUtils {
        public final Bitmap bitmap;

        CompressBitmapUtils(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }

    public static CompressBitmapUtils decode(Context context, Uri uri, int maxWidth, int maxHeight) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This pass only fills outWidth and outHeight and allocates no pixels.
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        int sample = 1;
        // Doubles the sample while halving once more still keeps both sides at or above the limit.
        // For 4000x3000 with max 800x800: 2000x1500 passes, so sample becomes 2; 1000x750 fails,
        // so decoding gives about 2000x1500. The result can be larger than the limit but never
        // drops below it on both sides.
        while (options.outWidth / (sample * 2) >= maxWidth && options.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // decodeStream returns null for data it cannot decode, and the wrapper then holds
            // null.
            return new CompressBitmapUtils(BitmapFactory.decodeStream(in, null, options));
        }
    }

    public static CompressBitmapUtils compress(Context context, Bitmap bitmap, Uri uri) throws IOException {
        int degrees;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // A missing tag counts as ORIENTATION_NORMAL and leads to no rotation.
            int orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Only the three pure rotations are mapped; flipped and transposed orientations fall
            // through to 0.
            degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                    : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                    : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        }
        if (degrees == 0) {
            // When no rotation is needed, the same bitmap object is wrapped and returned.
            return new CompressBitmapUtils(bitmap);
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // Filtering smooths the rotated pixels; a 90 or 270 degree turn swaps width and height, so
        // 2000x1500 becomes 1500x2000.
        return new CompressBitmapUtils(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
    }
}
