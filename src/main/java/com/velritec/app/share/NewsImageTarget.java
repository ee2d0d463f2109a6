/*
 * Glide target for the news template. It never shows the loaded drawable, and its completion only
 * triggers the owner's QR generation, which then leads to rendering and saving.
 */
package com.velritec.app.share;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

// 分享图片加载完成后开始生成二维码
class NewsImageTarget extends SimpleTarget<Drawable> {

    final ShareImageBuilder owner;

    NewsImageTarget(ShareImageBuilder parent) {
        this.owner = parent;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> glideAnimation) {
        owner.generateQrCode();
    }
}
