/*
 * Closes ZoomPicActivity when the photo is tapped anywhere; the tap coordinates are ignored.
 */
package com.velritec.app.activity;

import android.view.View;

final class PhotoViewTapListener implements uk.co.senab.photoview.PhotoViewAttacher.OnPhotoTapListener {

    @Override
    final public void onPhotoTap(View view, float x, float y) {
        this.activity.finish();
    }

    PhotoViewTapListener(ZoomPicActivity zoomPicActivity) {
        this.activity = zoomPicActivity;
    }

    final ZoomPicActivity activity;
}
