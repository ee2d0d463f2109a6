/*
 * Deferred lookup of a row's sale-amount TextView; the Lazy that ProductSaleAdapter builds around
 * it calls invoke on the first getValue, and super(0) declares the zero-argument arity that
 * Function0 expects.
 */
package com.velritec.app.moudle.goods;

import android.widget.TextView;

import com.velritec.app.R;
import com.obratra.base.adapter.BaseViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SaleAmountTextProvider extends Lambda<TextView> implements Function0<TextView> {

    final BaseViewHolder holder;

    @Override
    public final TextView invoke() {
        return (TextView) holder.getView(R.id.tv_saleamount);
    }

    SaleAmountTextProvider(BaseViewHolder viewHolder) {
        super(0);
        this.holder = viewHolder;
    }
}
