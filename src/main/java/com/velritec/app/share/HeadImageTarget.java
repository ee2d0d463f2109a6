/*
 * Glide target for the personal-card share image: it puts the loaded avatar into the card's round
 * head view, then starts a second Glide load of the share_img URL. When that load completes,
 * ShareQrTarget starts QR generation on the owning ShareImageBuilder.
 */
package com.velritec.app.share;

import android.graphics.drawable.Drawable;

import com.obratra.base.view.CircleImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class HeadImageTarget extends SimpleTarget<Drawable> {

    final ShareImageBuilder owner;
    final CircleImageView   headView;

    HeadImageTarget(ShareImageBuilder owner, CircleImageView headView) {
        this.owner = owner;
        this.headView = headView;
    }

    // 头像加载完成后显示头像，再去加载分享图片
    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> glideAnimation) {
        headView.setImageDrawable(resource);
        // The share_img value must be present in shareData, because calling toString() on a
        // missing entry throws NullPointerException. The loaded drawable is only a completion
        // signal, since ShareQrTarget never shows it.
        Glide.with(owner.context).load(owner.shareData.get("share_img").toString()).into(new ShareQrTarget(this));
    }
}
