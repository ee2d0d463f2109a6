/*
 * Receives the bitmap Glide loads for ZoomPicActivity and stores it in the shared ObjectRef
 * holder, so any code holding that reference sees it. It then shows the bitmap in the zoom
 * PhotoView and maps it to the current photo URL in the activity's bitmap map, which the
 * long-press save listener reads.
 */
package com.velritec.app.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.velritec.app.R;
import com.velritec.app.ViewIds;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import uk.co.senab.photoview.PhotoView;

public final class BitmapLoadTarget extends com.bumptech.glide.request.target.SimpleTarget<Bitmap> {
    @Override
    public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
        // A null resource throws here, before anything is shown or recorded.
        Intrinsics.checkParameterIsNotNull(resource, "resource");
        this.holder.element = resource;
        if ((Bitmap) this.holder.element != null) {
            ((PhotoView) this.activity.findCachedView(ViewIds.zoom)).setImageBitmap((Bitmap) this.holder.element);
            HashMap map = ZoomPicActivity.getBitmapPaths(this.activity);
            Bitmap bitmap = (Bitmap) this.holder.element;
            if (bitmap == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // The bitmap is the key and the photo URL is the value, so the saver can name the file
            // after the URL.
            map.put(bitmap, ZoomPicActivity.getPhotoUrl(this.activity));
        } else {
            ((PhotoView) this.activity.findCachedView(ViewIds.zoom)).setImageBitmap(BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.icon_fail));
        }
    }

    /**
     * The holder is shared with the caller, so the assignment in onResourceReady is visible
     * through it.
     */
    BitmapLoadTarget(ZoomPicActivity zoomPicActivity, Ref.ObjectRef objectRef) {
        this.activity = zoomPicActivity;
        this.holder = objectRef;
    }

    final ZoomPicActivity activity;
    final Ref.ObjectRef holder;
}
