package com.velritec.app.moudle.goods;

import android.widget.TextView;

import com.velritec.app.R;
import com.obratra.base.adapter.BaseViewHolder;

/**
 * Each call to invoke() fetches the item_value TextView again from the given holder.
 */
final class ItemValueProvider extends kotlin.jvm.internal.Lambda<TextView> implements kotlin.jvm.functions.Function0<TextView> {
    final BaseViewHolder holder;

    @Override
    public final TextView invoke() {
        return (TextView) this.holder.getView(R.id.item_value);
    }

    ItemValueProvider(BaseViewHolder holder) {
        super(0);
        this.holder = holder;
    }
}
