/*
 * Supplies a row's again-ship TextView on demand: invoke looks up R.id.again_ship in the captured
 * BaseViewHolder, so wrapping it in a Kotlin lazy defers that lookup to first use.
 */
package com.velritec.app.moudle.order;

import android.widget.TextView;

import com.velritec.app.R;
import com.obratra.base.adapter.BaseViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AgainShipViewProvider extends Lambda<TextView> implements Function0<TextView> {

    @Override
    public final TextView invoke() {

        return (TextView) holder.getView(R.id.again_ship);
    }

    AgainShipViewProvider(BaseViewHolder holder) {
        super(0);
        this.holder = holder;
    }

    final BaseViewHolder holder;
}
