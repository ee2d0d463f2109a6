/*
 * Looks up the tv_time view in a row holder for AgentRpUserAdapter's lazy time field, so the
 * lookup runs only if a time is shown.
 */
package com.velritec.app.moudle.redpacket;

import android.widget.TextView;

import com.velritec.app.R;
import com.obratra.base.adapter.BaseViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TimeViewGetter extends Lambda<TextView> implements Function0<TextView> {
    final BaseViewHolder holder;

    @Override
    public final TextView invoke() {
        return (TextView) this.holder.getView(R.id.tv_time);
    }

    TimeViewGetter(BaseViewHolder holder) {
        // Arity 0: invoke takes no arguments.
        super(0);
        this.holder = holder;
    }
}
