/*
 * Zero-argument Kotlin function that returns the holder's tv_name view cast to TextView; super(0)
 * sets the arity, and the lookup runs on each invoke, not at construction.
 */
package com.velritec.app.moudle.discovery;

import android.widget.TextView;

import com.velritec.app.R;
import com.obratra.base.adapter.BaseViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LazyNameView extends Lambda<TextView> implements Function0<TextView> {
    final BaseViewHolder holder;

    @Override
    public final TextView invoke() {
        return (TextView)this.holder.getView(R.id.tv_name);
    }

    LazyNameView(BaseViewHolder baseViewHolder) {
        super(0);
        this.holder = baseViewHolder;
    }
}
