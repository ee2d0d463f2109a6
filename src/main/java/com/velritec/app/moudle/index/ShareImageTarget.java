/*
 * Receives the result of the avatar load started by TeamRelationShareHelper. It puts the bitmap,
 * or a default icon on failure, into the helper's logo view. It then asks the helper to render and
 * save the share picture. Both outcomes then report the saved path, or a failure, to the helper's
 * callback in the same way.
 */
package com.velritec.app.moudle.index;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.velritec.app.R;

public final class ShareImageTarget extends SimpleTarget<Bitmap> {
    final TeamRelationShareHelper owner;

    ShareImageTarget(TeamRelationShareHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // The avatar must be in the view before getSharePath renders the layout, or the saved
        // picture would lack it.
        TeamRelationShareHelper.getLogoView(this.owner).setImageBitmap(resource);
        // getSharePath renders and writes the file on every call. An empty result means the
        // picture could not be written.
        String path = TeamRelationShareHelper.getSharePath(this.owner);
        if (!TextUtils.isEmpty(path)) {
            TeamRelationShareHelper.ShareCallback callback = owner.getListener();
            // With no callback registered, the result is dropped silently.
            if (callback != null) {
                callback.onSuccess(path);
            }
        } else {
            TeamRelationShareHelper.ShareCallback callback = owner.getListener();
            if (callback != null) {
                callback.onFailure();
            }
        }

    }

    // Without a loaded avatar the default icon is used and the share image is still produced.
    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        TeamRelationShareHelper.getLogoView(owner).setImageResource(R.drawable.default_icon_person);
        String path = TeamRelationShareHelper.getSharePath(owner);
        if (!TextUtils.isEmpty(path)) {
            TeamRelationShareHelper.ShareCallback callback = owner.getListener();
            if (callback != null) {
                callback.onSuccess(path);
            }
        } else {
            TeamRelationShareHelper.ShareCallback callback = owner.getListener();
            if (callback != null) {
                callback.onFailure();
            }
        }
    }
}
