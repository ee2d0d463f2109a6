/*
 * Two static helpers for stickers: one writes a Bitmap to a file as JPEG and returns its path, and
 * one finds the axis-aligned bounds of a list of x,y points.
 */
package com.obratra.base.stick;

import android.graphics.Bitmap;
import android.graphics.RectF;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class StickerUtils {

    /**
     * A null image returns "" and writes nothing. An IOException is printed and also returns "",
     * so the caller is not given a path to a file that was not saved.
     */
    public static String saveBitmap(File tempFile ,Bitmap image){
        if(image == null){
            return "";
        }
        try (FileOutputStream fos = new FileOutputStream(tempFile)) {
            // Quality 100 is the highest JPEG setting; try-with-resources closes the stream even
            // when compress or flush throws.
            image.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        return tempFile.getAbsolutePath();
    }



    public static RectF calculateBounds(float[] mappedBoundPoints) {
        // Starts inverted, so the first point sets all four edges.
        RectF rectF = new RectF(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
        int index = 1;
        int length = mappedBoundPoints.length;
        // Reads the array as x,y pairs starting at index 1, so with an odd length the last value
        // is ignored.
        while (index < length) {
            // Rounds to one decimal before comparing, e.g. 12.345 becomes round(123.45) / 10 =
            // 12.3.
            float value1 = Math.round(mappedBoundPoints[(index - 1)] * 10.0F) / 10.0F;
            float value2 = Math.round(mappedBoundPoints[index] * 10.0F) / 10.0F;
            rectF.left = (value1 < rectF.left ? value1 : rectF.left);
            rectF.top = (value2 < rectF.top ? value2: rectF.top);
            rectF.right = (value1 > rectF.right ? value1 : rectF.right);
            rectF.bottom = (value2 > rectF.bottom ? value2 : rectF.bottom);
            index += 2;
        }
        // With an empty array the edges stay infinite, and sort() swaps them into an infinite
        // rectangle that contains every point.
        rectF.sort();
        return rectF;
    }



}
