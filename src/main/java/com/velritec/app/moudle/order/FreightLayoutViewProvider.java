/*
 * Returns the RelativeLayout with id rl_freight from the stored BaseViewHolder each time it is
 * invoked, as a no-argument Kotlin function.
 */
package com.velritec.app.moudle.order;

import android.widget.RelativeLayout;

import com.obratra.base.adapter.BaseViewHolder;
import com.velritec.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FreightLayoutViewProvider extends Lambda<RelativeLayout> implements Function0<RelativeLayout> {
    final BaseViewHolder holder;

    FreightLayoutViewProvider(BaseViewHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final RelativeLayout invoke() {
        // Throws ClassCastException if the view under rl_freight is not a RelativeLayout.
        return (RelativeLayout)this.holder.getView(R.id.rl_freight);
    }
}
