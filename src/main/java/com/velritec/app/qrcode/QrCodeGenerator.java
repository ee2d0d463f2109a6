/*
 * Renders a string as a QR code bitmap, optionally centres a scaled logo on it, and writes it as a
 * JPEG. Each matrix module becomes a black or white pixel before embedLogo runs. Empty data, a
 * failed logo step, and encoding or I/O errors return false instead of throwing.
 */
package com.velritec.app.qrcode;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.velritec.app.util.BitmapSaver;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;

public final class QrCodeGenerator {
    public static boolean createQrCode(String data, int width, int height, Bitmap logo, String saveFilePath) {
        boolean isSuccess = false;
        try {
            if (null != data && !"".equals(data)) {
                Hashtable hst = new Hashtable();
                hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
                // Level H restores about 30% of damaged modules, which leaves room for a logo
                // covering the middle.
                hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);

                QRCodeWriter writer = new QRCodeWriter();
                BitMatrix matrix = writer.encode(data, BarcodeFormat.QR_CODE, width, height, hst);

                // Row-major layout: with width 200, point (3, 2) is index 2 * 200 + 3 = 403.
                int[] pixels = new int[width * height];

                for (int y = 0; y < height; ++y) {
                    for (int x = 0; x < width; x++) {
                        if (matrix.get(x, y)) {
                            pixels[y * width + x] = 0xff000000;
                        } else {
                            pixels[y * width + x] = 0xffffffff;
                        }

                    }
                }

                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

                if (logo != null) bitmap = embedLogo(bitmap, logo);

                if (bitmap == null) return false;

                boolean compressed;
                try (FileOutputStream out = new FileOutputStream(saveFilePath)) {
                    compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
                isSuccess = compressed;
                // The bitmap is recycled only after a successful write.
                if (isSuccess) BitmapSaver.recycleBitmap(bitmap);
            }
        } catch (WriterException | IOException e) {
            e.printStackTrace();
        }

        return isSuccess;
    }

    private static Bitmap embedLogo(Bitmap bitMap, Bitmap logoBitmap) {
        if (bitMap == null) return null;
        if (logoBitmap == null) return bitMap;

        int width = bitMap.getWidth();
        int height = bitMap.getHeight();
        int w = logoBitmap.getWidth();
        int h = logoBitmap.getHeight();
        // A zero-sized code gives null, which makes createQrCode return false; a zero-sized logo
        // leaves the code unchanged.
        if (width == 0 || height == 0) return null;
        if (w == 0 || h == 0) return bitMap;

        // The logo is scaled to a fifth of the code's width
        float subWidth = width / 5.0f;
        // A 500-pixel code with a 250-pixel logo gives subWidth 100 and a scale of 0.4.
        float scaleFactor = subWidth * 1.0f / w;
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Bitmap output = null;
        Canvas canvas = null;
        try {
            canvas = new Canvas(result);
            canvas.drawBitmap(bitMap, 0, 0, null);
            // Scaling about the centre, then drawing the logo at its centred offset, keeps the
            // logo's centre fixed on the code's centre.
            canvas.scale(scaleFactor, scaleFactor, width / 2, height / 2);
            canvas.drawBitmap(logoBitmap, (width - w) / 2, (height - h) / 2, null);
            canvas.save(Canvas.ALL_SAVE_FLAG);
            canvas.restore();
            output = result;
        } catch (Exception e) {
            e.getStackTrace();
        }

        return output;
    }

}
