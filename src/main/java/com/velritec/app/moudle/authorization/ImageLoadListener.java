package com.velritec.app.moudle.authorization;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageLoadListener implements RequestListener<Drawable> {
    final NewAuthorizationActivity activity;

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        NewAuthorizationActivity.onImageLoaded(activity);
        // Returning false lets Glide still put the image into the target.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {

       // Returning false leaves failure handling to Glide. The attributes are still loaded, so
       // the letter's stickers come back even without its background.
       NewAuthorizationActivity.onImageLoaded(activity);
       return false;
    }

    ImageLoadListener(NewAuthorizationActivity activity) {
        this.activity = activity;
    }
}
