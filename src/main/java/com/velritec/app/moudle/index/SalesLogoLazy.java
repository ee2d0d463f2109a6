/*
 * Deferred view lookup for a Kotlin Lazy: when invoked it fetches the iv_sales_logo ImageView from
 * the held view holder, so the lookup waits until first use.
 */
package com.velritec.app.moudle.index;

import android.widget.ImageView;

import com.velritec.app.R;
import com.obratra.base.adapter.BaseViewHolder;

final class SalesLogoLazy extends kotlin.jvm.internal.Lambda<ImageView> implements kotlin.jvm.functions.Function0<ImageView> {
    final BaseViewHolder viewHolder;

    @Override
    public final ImageView invoke() {
        return (ImageView) viewHolder.getView(R.id.iv_sales_logo);
    }

    SalesLogoLazy(BaseViewHolder viewHolder) {
        super(0);
        this.viewHolder = viewHolder;
    }
}
