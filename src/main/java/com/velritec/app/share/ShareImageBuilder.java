/*
 * Builds a shareable picture offscreen and reports where it was saved. setShareData chooses a
 * template by shareType and fills it with text from shareData and the current user. The Glide
 * targets load images and then call generateQrCode. LogoBitmapTask writes the QR file, shows it in
 * qrImageView and calls notifyResult, which renders contentView to a file and reports through
 * ShareCallback. Package-private fields are read and written by those helper classes, so they form
 * the shared state of one build.
 */
package com.velritec.app.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velritec.app.R;
import com.velritec.app.util.AppUtils;
import com.velritec.app.util.BitmapSaver;
import com.velritec.app.util.StoragePaths;
import com.obratra.base.util.DensityUtils;
import com.obratra.base.view.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import com.bumptech.glide.Glide;

public class ShareImageBuilder {

    /**
     * Used for Glide and layout inflation, and read by the Glide targets through owner.context.
     */
    Context     context;
    private View contentView;
    /**
     * Receives exactly one onSuccess or onFailure for each notifyResult call.
     */
    private ShareCallback dialog;

    /**
     * These sizes are in dp. They are converted to pixels in measureToBitmap, and shareType 4
     * lowers the height to 586.
     */
    private        int            viewWidth  = 375;
    private        int            viewHeight = 667;
    /**
     * The keys read are share_url, share_title, share_content and share_img. Each is converted
     * with toString(), so each one that is used must be non-null.
     */
    Map shareData;
    /**
     * Assigned by the bind methods before any image load starts, so LogoBitmapTask can show the QR
     * code in it.
     */
    ImageView      qrImageView;
    String         shareUrl;
    Bitmap         shareBitmap;
    private        int            shareType = 1;
    /**
     * Prefix of the output file name. It stays empty for types 1 and 2, which gives the name
     * _img_share.jpg.
     */
    private String  templateName = "";

    boolean  bitmapReady;

    public ShareImageBuilder(Context context) {
        this.context = context;
    }

    // 二维码生成任务结束后调用此方法
    public void notifyResult() {
        // Success needs both a generated QR code and a non-empty saved path. Either failure falls
        // through to onFailure.
        if (bitmapReady) {
            String result = saveShareImage();
            if (!result.isEmpty()) {
                // The decoded QR bitmap is released only once the rendered image is saved.
                BitmapSaver.recycleBitmap(shareBitmap);
                dialog.onSuccess(result);
                return;
            }
        }

        dialog.onFailure();
    }

    public interface ShareCallback {
        void onFailure();
        void onSuccess(String path);
    }

    /**
     * The map, type and callback are stored first, because inflateLayout and the bind methods read
     * them. share_url is read at once, and the whole asynchronous chain starts before this method
     * returns. The result arrives later through the callback.
     */
    public ShareImageBuilder setShareData(Map shareData, int shareType, ShareCallback dialog) {
        this.shareData = shareData;
        this.shareType = shareType;
        this.dialog = dialog;
        this.shareUrl = shareData.get("share_url").toString();
        inflateLayout();
        return this;
    }

    // 通过 Glide 加载头像，完成后再加载分享图片
    private void bindPersonalCard() {
        // qrImageView is assigned here, before the Glide chain that eventually calls
        // LogoBitmapTask.
        CircleImageView headView = (CircleImageView) contentView.findViewById(R.id.photoview);
        TextView nameView = (TextView) contentView.findViewById(R.id.name);
        qrImageView = (ImageView) contentView.findViewById(R.id.code_iv);

        nameView.setText(AppUtils.INSTANCE.getUserInfo().getNickname());

        // The avatar URL comes from the current user's info. HeadImageTarget then chains the share
        // image load and the QR step.
        Glide.with(context).load(AppUtils.INSTANCE.getUserInfo().getPhoto()).into(new HeadImageTarget(this, headView));
    }

    private void bindNewsLayout() {
        CircleImageView headView = (CircleImageView) contentView.findViewById(R.id.head_img);
        TextView nameView     = (TextView) contentView.findViewById(R.id.name_tv);
        TextView newsTitle    = (TextView) contentView.findViewById(R.id.news_title);
        TextView newsDescribe = (TextView) contentView.findViewById(R.id.news_describe);
        qrImageView = (ImageView) contentView.findViewById(R.id.code_iv);

        // 填充标题、内容文本
        nameView.setText("" + shareData.get("share_title").toString());
        newsTitle.setText("" + shareData.get("share_title").toString());
        newsDescribe.setText("" + shareData.get("share_content").toString());

        // 加载分享图片，完成后生成二维码
        Glide.with(context).load(shareData.get("share_img").toString()).into(new NewsImageTarget(this));
    }

    private void setupTextOnly() {

    }

    private void setupQrOnly() {

    }

    // 不同的 shareType 得到不同的 contentView（布局）
    private void inflateLayout() {
        // Type 3 inflates share_img_layout with the name prefix "news". Type 4 inflates
        // share_rp_img_layout with the prefix "rp" and a height of 586 dp, so it saves
        // rp_img_share.jpg rendered at 375 by 586 dp.
        switch (shareType) {
            case 1:
            case 2:
                break;
            case 3:
                contentView = LayoutInflater.from(context).inflate(R.layout.share_img_layout, null);
                templateName = "news";
                break;
            case 4:
                contentView = LayoutInflater.from(context).inflate(R.layout.share_rp_img_layout, null);
                templateName = "rp";
                viewHeight = 586;
                break;
        }

        dispatchLayout(shareType);
    }

    // 根据 shareType 绑定对应布局的数据
    private void dispatchLayout(int shareType) {
        // A type outside 1 to 4 starts no work, so no callback ever fires.
        if (shareType == 1) {
            setupQrOnly();
            generateQrCode();
        } else if (shareType == 2) {
            setupTextOnly();
        } else if (shareType == 3) {
            bindNewsLayout();
        } else if (shareType == 4) {
            bindPersonalCard();
        }
    }

    /**
     * Each call starts a new LogoBitmapTask. Completion callbacks from the Glide targets call this
     * method.
     */
    public void generateQrCode() {
        new LogoBitmapTask(this).execute();
    }

    // 图片保存路径
    final String getQrSharePath() {
        // Every template shares the same QR file name inside the images directory.
        return StoragePaths.getImagesDir() + File.separator + "qr_share.jpg";
    }

    // 返回成功保存后的图片路径
    private String saveShareImage() {
        // Returns an empty string when the bitmap is null, compress reports false or an exception
        // is thrown. The white cache background fills transparent areas of the rendered layout.
        contentView.setDrawingCacheEnabled(true);
        contentView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        contentView.setDrawingCacheBackgroundColor(Color.WHITE);

        Bitmap bitmap   = measureToBitmap(contentView);
        String savePath = "";

        if (bitmap != null) {
            try {
                String path = StoragePaths.getImagesDir() + File.separator + templateName + "_img_share.jpg";
                File file = new File(path);
                FileOutputStream fos = new FileOutputStream(file);
                boolean written;
                try {
                    // The data is PNG even though the file is named .jpg, and the PNG format
                    // ignores the quality value of 90.
                    written = bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
                    fos.flush();
                } finally {
                    fos.close();
                }
                // 返回成功保存后的图片路径
                if (written) {
                    savePath = file.getAbsolutePath();
                }

                BitmapSaver.recycleBitmap(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Releases the view's drawing cache after the save attempt.
            contentView.destroyDrawingCache();
            BitmapSaver.recycleBitmap(bitmap);
        }

        return savePath;
    }

    /**
     * The view is not attached to a window, so it gets exact measure specs and a layout at the
     * origin before its drawing cache can hold any pixels. For example, 375 dp at a density of 2
     * becomes 750 px wide. getDrawingCache may return null, and saveShareImage checks for that.
     */
    private Bitmap measureToBitmap(View view) {
        view.measure(
                View.MeasureSpec.makeMeasureSpec(DensityUtils.dp2px(context, viewWidth), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(DensityUtils.dp2px(context, viewHeight), View.MeasureSpec.EXACTLY)
        );
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return view.getDrawingCache();
    }
}
