/*
 * Deferred lookup of a row's tv_num TextView. ProductStockAdapter wraps it in LazyKt.lazy, so the
 * holder lookup runs once, on the first getValue.
 */
package com.velritec.app.moudle.stock;

import android.widget.TextView;

import com.velritec.app.R;
import com.obratra.base.adapter.BaseViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TvNumHolder extends Lambda<TextView> implements Function0<TextView> {
    final BaseViewHolder holder;

    @Override
    public final TextView invoke() {
        return (TextView) holder.getView(R.id.tv_num);
    }

    TvNumHolder(BaseViewHolder baseViewHolder) {
        super(0);
        this.holder = baseViewHolder;
    }
}
