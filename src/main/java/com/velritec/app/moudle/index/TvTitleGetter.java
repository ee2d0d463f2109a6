/*
 * Returns the tv_title TextView from the stored view holder, for SalerAdapter to wrap in a Lazy.
 */
package com.velritec.app.moudle.index;

import android.widget.TextView;

/**
 * 获取控件
 */
final class TvTitleGetter extends kotlin.jvm.internal.Lambda<TextView> implements kotlin.jvm.functions.Function0<TextView> {
    final com.obratra.base.adapter.BaseViewHolder viewHolder;

    @Override
    public final TextView invoke() {
        return (TextView) this.viewHolder.getView(com.velritec.app.R.id.tv_title);
    }

    TvTitleGetter(com.obratra.base.adapter.BaseViewHolder viewHolder) {
        // Arity 0 matches the no-argument invoke.
        super(0);
        this.viewHolder = viewHolder;
    }
}
