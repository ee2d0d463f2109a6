/*
 * Watches the Glide load of one picture page. The page's loading spinner is hidden whether the
 * load succeeds or fails, and on success the drawable is also set on the page's PhotoView.
 */
package com.velritec.app.moudle.publics;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import uk.co.senab.photoview.PhotoView;

class ImageLoadListener implements RequestListener<Drawable> {
    final PicturePagerAdapter pagerAdapter;
    final ProgressBar progressBar;
    final PhotoView photoView;

    ImageLoadListener(PicturePagerAdapter pagerAdapter, ProgressBar progressBar, PhotoView photoView) {
        this.pagerAdapter = pagerAdapter;
        this.progressBar = progressBar;
        this.photoView = photoView;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        progressBar.setVisibility(View.GONE);
        // Returning false lets Glide go on and notify the target of the failure as usual.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        progressBar.setVisibility(View.GONE);
        photoView.setImageDrawable(resource);
        // Returning false lets Glide also hand the drawable to its target. In PicturePagerAdapter
        // that target is this same PhotoView.
        return false;
    }
}
