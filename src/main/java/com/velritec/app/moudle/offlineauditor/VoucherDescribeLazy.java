/*
 * A zero-argument function that returns the tv_vaucher_describe TextView from the holder it was
 * built with; every invoke asks the holder for the view again.
 */
package com.velritec.app.moudle.offlineauditor;

import android.widget.TextView;

import com.obratra.base.adapter.BaseViewHolder;
import com.velritec.app.R;

 final class VoucherDescribeLazy extends kotlin.jvm.internal.Lambda<TextView> implements kotlin.jvm.functions.Function0<TextView> {
    final BaseViewHolder holder;

    VoucherDescribeLazy(BaseViewHolder baseViewHolder3) {
        super(0);
        this.holder=baseViewHolder3;
    }

    @Override
    public final TextView invoke() {
        return (TextView) holder.getView(R.id.tv_vaucher_describe);
    }
}
