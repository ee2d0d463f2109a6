/*
 * Supplies the sales count TextView from a list row's view holder; SalesDetailAdapter wraps it in
 * a Kotlin lazy so the lookup runs on first read.
 */
package com.velritec.app.moudle.index;

import android.widget.TextView;

import com.velritec.app.R;
import com.obratra.base.adapter.BaseViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SalesCountLookup extends Lambda<TextView> implements Function0<TextView> {
    final BaseViewHolder holder;

    SalesCountLookup(BaseViewHolder holder) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        this.holder = holder;
    }

    @Override
    public final TextView invoke() {
        return (TextView)holder.getView(R.id.tv_sales_count);
    }
}
