package com.velritec.app.share;

import android.graphics.drawable.Drawable;

import com.obratra.base.view.CircleImageView;

import b.a.a.c_2;
import b.a.a.g.a.f_2;
import b.a.a.g.b.b_2;

class HeadImageTarget extends f_2<Drawable> {

    final ShareImageBuilder owner;
    final CircleImageView   headView;

    HeadImageTarget(ShareImageBuilder owner, CircleImageView headView) {
        this.owner = owner;
        this.headView = headView;
    }

    // 头像加载完成后显示头像，再去加载分享图片
    @Override
    public void a(Drawable resource, b_2<? super Drawable> glideAnimation) {
        headView.setImageDrawable(resource);
        // Starts the share_img load only after the head image arrives, so the QR step comes last.
        // shareData must hold share_img for this layout too.
        c_2.b(owner.context).a(owner.shareData.get("share_img").toString()).a(new ShareQrTarget(this));
    }
}
