/*
 * Deferred lookup of a row's photo ImageView, wrapped in a Lazy by ProductSaleAdapter so the view
 * is fetched from the holder once, when the image loader first needs it.
 */
package com.velritec.app.moudle.goods;

import android.widget.ImageView;

import com.velritec.app.R;
import com.obratra.base.adapter.BaseViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PhotoViewProvider extends Lambda<ImageView> implements Function0<ImageView> {

    final BaseViewHolder holder;

    @Override
    public final ImageView invoke() {
        return (ImageView) holder.getView(R.id.im_photo);
    }

    PhotoViewProvider(BaseViewHolder viewHolder) {
        super(0);
        this.holder = viewHolder;
    }
}
