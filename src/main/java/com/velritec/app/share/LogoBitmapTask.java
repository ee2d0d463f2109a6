/*
 * A background task builds the QR code that encodes owner.shareUrl with a logo in the middle and
 * writes it to the fixed path from getQrSharePath. Back on the main thread, it reads that file
 * into owner.shareBitmap, shows it in owner.qrImageView, and then calls owner.notifyResult, which
 * decides between the success and failure callbacks.
 */
package com.velritec.app.share;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.velritec.app.MbbApplication;
import com.velritec.app.R;
import com.velritec.app.qrcode.QrCodeGenerator;
import com.velritec.app.util.AppUtils;
import com.velritec.app.util.BitmapSaver;

// 为 ShareImageBuilder 生成带 logo 的二维码图片并保存到文件
class LogoBitmapTask extends AsyncTask<Void, Void, Boolean> {

    final ShareImageBuilder owner;

    LogoBitmapTask(ShareImageBuilder owner) {
        this.owner = owner;
    }

    // 调用二维码生成工具，在后台任务中执行
    @Override
    protected Boolean doInBackground(Void... args) {
        // 首先取出供应商 logoUrl
        final String logoUrl = MbbApplication.getAppContext().getCurrentUser().getSystemConfig().getSupplierLogoUrl();
        Bitmap logoBitmap;
        // 没有 logoUrl 时使用本地 logo，否则下载
        if (TextUtils.isEmpty(logoUrl)) {
            // An empty or null supplier URL falls back to the bundled share_logo drawable.
            logoBitmap = BitmapFactory.decodeResource(MbbApplication.getAppContext().getResources(), R.drawable.share_logo);
        } else {
            logoBitmap = AppUtils.INSTANCE.loadBitmap(logoUrl);
        }
        // The QR image is 400 by 400 pixels. Each run writes to the same qr_share.jpg path and
        // overwrites the previous result.
        final boolean success = QrCodeGenerator.createQrCode(owner.shareUrl, 400, 400, logoBitmap, owner.getQrSharePath());
        if (success) {
            BitmapSaver.recycleBitmap(logoBitmap);
        }
        return success;
    }

    @Override
    protected void onPostExecute(Boolean success) {
        // bitmapReady must be set before notifyResult, because notifyResult reads it to choose
        // between saving and reporting failure.
        owner.bitmapReady = success;
        if (success) {
            // The bitmap is read back from the file just written, because the generator only
            // reports whether it succeeded.
            owner.shareBitmap = BitmapFactory.decodeFile(owner.getQrSharePath());
            owner.qrImageView.setImageBitmap(owner.shareBitmap);
        }

        // This runs on both success and failure, so the builder always gets exactly one
        // notifyResult per task.
        owner.notifyResult();
    }
}
