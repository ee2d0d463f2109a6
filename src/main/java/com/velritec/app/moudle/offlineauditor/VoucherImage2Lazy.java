/*
 * A zero-argument function that returns the iv_img2 ImageView from the holder it was built with;
 * every invoke repeats the holder lookup.
 */
package com.velritec.app.moudle.offlineauditor;

import android.widget.ImageView;

import com.obratra.base.adapter.BaseViewHolder;
import com.velritec.app.R;

 final class VoucherImage2Lazy extends kotlin.jvm.internal.Lambda<ImageView> implements kotlin.jvm.functions.Function0<ImageView> {
    final BaseViewHolder holder;

    VoucherImage2Lazy(BaseViewHolder baseViewHolder) {
        super(0);
        this.holder = baseViewHolder;
    }

    @Override
    public final ImageView invoke() {
        return (ImageView) holder.getView(R.id.iv_img2);
    }
}
