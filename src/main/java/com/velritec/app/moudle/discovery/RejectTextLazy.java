/*
 * Zero-argument function that returns the tv_reject TextView from the given BaseViewHolder,
 * looking it up through getView each time invoke runs.
 */
package com.velritec.app.moudle.discovery;

import android.widget.TextView;

import com.velritec.app.R;
import com.obratra.base.adapter.BaseViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RejectTextLazy extends Lambda<TextView> implements Function0<TextView> {
    final BaseViewHolder holder;

    @Override
    public final TextView invoke() {
        return (TextView) holder.getView(R.id.tv_reject);
    }

    RejectTextLazy(BaseViewHolder holder) {
        super(0);
        this.holder = holder;
    }
}
