package com.velritec.app.activity;

import android.view.View;

/**
 * A tap on the photo closes ZoomPicActivity; the tap coordinates are ignored.
 */
final class PhotoViewTapListener implements uk.co.senab.photoview.f_2.d_2 {

    @Override
    final public void a(View view, float x, float y) {
        this.activity.finish();
    }

    PhotoViewTapListener(ZoomPicActivity zoomPicActivity) {
        this.activity = zoomPicActivity;
    }

    final ZoomPicActivity activity;
}
