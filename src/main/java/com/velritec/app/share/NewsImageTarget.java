package com.velritec.app.share;

import android.graphics.drawable.Drawable;

import b.a.a.g.a.f_2;
import b.a.a.g.b.b_2;

// 分享图片加载完成后开始生成二维码
class NewsImageTarget extends f_2<Drawable> {

    final ShareImageBuilder owner;

    NewsImageTarget(ShareImageBuilder parent) {
        this.owner = parent;
    }

    /**
     * The drawable itself is ignored; only load completion matters, and it starts QR generation.
     */
    @Override
    public void a(Drawable resource, b_2<? super Drawable> glideAnimation) {
        owner.generateQrCode();
    }
}
