/*
 * Returns the TextView with id tv_time from the stored BaseViewHolder whenever invoked, as a
 * no-argument Kotlin function.
 */
package com.velritec.app.moudle.order;

import android.widget.TextView;

import com.obratra.base.adapter.BaseViewHolder;
import com.velritec.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TimeViewProvider2 extends Lambda<TextView> implements Function0<TextView> {
    final BaseViewHolder holder;

    TimeViewProvider2(BaseViewHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final TextView invoke() {
        // Throws ClassCastException if that view is not a TextView.
        return (TextView)this.holder.getView(R.id.tv_time);
    }
}
