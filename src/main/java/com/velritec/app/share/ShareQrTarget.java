package com.velritec.app.share;

import android.graphics.drawable.Drawable;

import b.a.a.g.a.f_2;
import b.a.a.g.b.b_2;

/**
 * Reaches the builder through HeadImageTarget.owner; the loaded drawable is ignored, and only
 * completion starts the QR.
 */
class ShareQrTarget extends f_2<Drawable> {

    final HeadImageTarget parent;

    ShareQrTarget(HeadImageTarget parent) {
        this.parent = parent;
    }

    // 分享图片加载完成后，开始生成二维码图片
    @Override
    public void a(Drawable resource, b_2<? super Drawable> glideAnimation) {
        parent.owner.generateQrCode();
    }
}
