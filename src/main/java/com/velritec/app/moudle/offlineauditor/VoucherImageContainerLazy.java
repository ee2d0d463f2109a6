/*
 * A zero-argument function that returns the ll_vaucher_img LinearLayout holding a proof's images,
 * taken from the holder it was built with; every invoke repeats the holder lookup.
 */
package com.velritec.app.moudle.offlineauditor;

import android.widget.LinearLayout;

import com.obratra.base.adapter.BaseViewHolder;
import com.velritec.app.R;

 final class VoucherImageContainerLazy extends kotlin.jvm.internal.Lambda<LinearLayout> implements kotlin.jvm.functions.Function0<LinearLayout> {
    final BaseViewHolder holder;

    VoucherImageContainerLazy(BaseViewHolder baseViewHolder) {
        super(0);
        this.holder = baseViewHolder;
    }

    @Override
    public final LinearLayout invoke() {
        return (LinearLayout) holder.getView(R.id.ll_vaucher_img);
    }
}
