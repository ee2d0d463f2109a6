/*
 * Supplies a row's tv_time TextView as a no-argument function. OrderDetailAdapter wraps it in a
 * Lazy, so the holder is queried once, on first use.
 */
package com.velritec.app.moudle.order;

import android.widget.TextView;

import com.velritec.app.R;
import com.obratra.base.adapter.BaseViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TimeViewProvider extends Lambda<TextView> implements Function0<TextView> {
    final BaseViewHolder holder;

    @Override // kotlin.jvm.functions.Function0
    public final TextView invoke() {
        return (TextView) this.holder.getView(R.id.tv_time);
    }

    TimeViewProvider(BaseViewHolder baseViewHolder) {
        // The 0 is the arity passed to Lambda, matching Function0's zero arguments.
        super(0);
        this.holder = baseViewHolder;
    }
}
