/*
 * Kotlin zero-argument function that returns the row's tv_name view as a TextView;
 * ChatGroupSelectAdapter reads it through a lazy to set the group name.
 */
package com.velritec.app.moudle.friendcirlce;

import android.widget.TextView;

import com.velritec.app.R;
import com.obratra.base.adapter.BaseViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NameViewLazy extends Lambda<TextView> implements Function0<TextView> {
    final BaseViewHolder viewHolder;

    @Override
    public final TextView invoke() {
        return (TextView)viewHolder.getView(R.id.tv_name);
    }

    NameViewLazy(BaseViewHolder viewHolder) {
        super(0);
        this.viewHolder = viewHolder;
    }
}
