/*
 * Supplies the ll_add LinearLayout of one view holder as the initializer of a Lazy in
 * TodeliverDetailAdapter.bindItem, so the lookup runs only when the value is first read.
 */
package com.velritec.app.moudle.stock;

import android.widget.LinearLayout;

import com.velritec.app.R;
import com.obratra.base.adapter.BaseViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AddLayoutProvider extends Lambda<LinearLayout> implements Function0<LinearLayout> {
    final BaseViewHolder viewHolder;

    AddLayoutProvider(BaseViewHolder baseviewholder) {
        super(0);
        this.viewHolder = baseviewholder;
    }

    @Override
    public final LinearLayout invoke() {
        return (LinearLayout)this.viewHolder.getView(R.id.ll_add);
    }
}
