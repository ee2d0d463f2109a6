/*
 * Supplies the product name TextView of one list row on demand, as the value source for a Kotlin
 * lazy in AgentRpProductAdapter.
 */
package com.velritec.app.moudle.redpacket;

import android.widget.TextView;

import com.velritec.app.R;
import com.obratra.base.adapter.BaseViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ProductNameLazy extends Lambda<TextView> implements Function0<TextView> {
    final BaseViewHolder viewHolder;

    ProductNameLazy(BaseViewHolder viewHolder) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.viewHolder = viewHolder;
    }

    @Override
    public final TextView invoke() {
        return (TextView) viewHolder.getView(R.id.product_name);
    }
}
