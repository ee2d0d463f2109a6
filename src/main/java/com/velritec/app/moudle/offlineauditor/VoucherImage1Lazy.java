package com.velritec.app.moudle.offlineauditor;

import android.widget.ImageView;

import com.obratra.base.adapter.BaseViewHolder;
import com.velritec.app.R;

 final class VoucherImage1Lazy extends e.c.b.j<ImageView> implements e.c.a.a_2<ImageView> {
    final BaseViewHolder holder;

    VoucherImage1Lazy(BaseViewHolder baseViewHolder) {
        super(0);
        this.holder = baseViewHolder;

    }

    @Override
    public final ImageView c() {
        // Returns the holder's iv_img1 view. The cast throws if that id is not an ImageView.
        return (ImageView) holder.getView(R.id.iv_img1);
    }
}
