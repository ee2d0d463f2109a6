package com.velritec.app.moudle.order;

import android.widget.TextView;

import com.velritec.app.R;
import com.obratra.base.adapter.BaseViewHolder;

import e.c.a.a_2;
import e.c.b.j;

/**
 * Supplies the again_ship TextView from one row's holder.
 */
final class AgainShipViewProvider extends j<TextView> implements a_2<TextView> {

    @Override
    public final TextView c() {

        return (TextView) holder.getView(R.id.again_ship);
    }

    AgainShipViewProvider(BaseViewHolder holder) {
        super(0);
        this.holder = holder;
    }

    final BaseViewHolder holder;
}
