/*
 * Supplies the TextView with id tv_oemname from a row's view holder on each invoke; the cast fails
 * if that id holds another view type.
 */
package com.velritec.app.moudle.order;

import android.widget.TextView;

import com.velritec.app.R;
import com.obratra.base.adapter.BaseViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OemNameTextLazy extends Lambda<TextView> implements Function0<TextView> {
    final BaseViewHolder holder;

    @Override
    public final TextView invoke() {
        return (TextView) this.holder.getView(R.id.tv_oemname);
    }

    OemNameTextLazy(BaseViewHolder baseViewHolder) {
        super(0);
        this.holder = baseViewHolder;
    }
}
