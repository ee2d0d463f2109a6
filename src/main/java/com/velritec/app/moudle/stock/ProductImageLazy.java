/*
 * Lazily supplies the ImageView with id im_product from a list row's view holder, deferring the
 * lookup until first use.
 */
package com.velritec.app.moudle.stock;

import android.widget.ImageView;

import com.velritec.app.R;
import com.obratra.base.adapter.BaseViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ProductImageLazy extends Lambda<ImageView> implements Function0<ImageView> {
    final BaseViewHolder holder;
    ProductImageLazy(BaseViewHolder holder){
        super(0);
        this.holder = holder;
    }
    @Override
    public final ImageView invoke() {
        // The cast is unchecked, so im_product must be an ImageView in the row layout.
        return (ImageView) this.holder.getView(R.id.im_product);
    }
}
