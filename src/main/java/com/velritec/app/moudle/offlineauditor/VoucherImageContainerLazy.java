package com.velritec.app.moudle.offlineauditor;

import android.widget.LinearLayout;

import com.obratra.base.adapter.BaseViewHolder;
import com.velritec.app.R;

 final class VoucherImageContainerLazy extends e.c.b.j<LinearLayout> implements e.c.a.a_2<LinearLayout> {
    final BaseViewHolder holder;

    VoucherImageContainerLazy(BaseViewHolder baseViewHolder) {
        super(0);
        this.holder = baseViewHolder;
    }

    @Override
    public final LinearLayout c() {
        // Returns the holder's ll_vaucher_img container. The cast throws if that id is not a
        // LinearLayout.
        return (LinearLayout) holder.getView(R.id.ll_vaucher_img);
    }
}
