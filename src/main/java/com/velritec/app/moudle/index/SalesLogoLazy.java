package com.velritec.app.moudle.index;

import android.widget.ImageView;

import com.velritec.app.R;
import com.obratra.base.adapter.BaseViewHolder;

/**
 * c() returns the R.id.iv_sales_logo image view from the holder, looked up only when it is called.
 */
final class SalesLogoLazy extends e.c.b.j<ImageView> implements e.c.a.a_2<ImageView> {
    final BaseViewHolder viewHolder;

    @Override
    public final ImageView c() {
        return (ImageView) viewHolder.getView(R.id.iv_sales_logo);
    }

    SalesLogoLazy(BaseViewHolder viewHolder) {
        super(0);
        this.viewHolder = viewHolder;
    }
}
