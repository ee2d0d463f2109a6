/*
 * Glide target for the share_img load that HeadImageTarget starts. It ignores the drawable and
 * reaches the builder through parent.owner to start QR generation.
 */
package com.velritec.app.share;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class ShareQrTarget extends SimpleTarget<Drawable> {

    final HeadImageTarget parent;

    ShareQrTarget(HeadImageTarget parent) {
        this.parent = parent;
    }

    // 分享图片加载完成后，开始生成二维码图片
    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> glideAnimation) {
        parent.owner.generateQrCode();
    }
}
