/*
 * Kotlin zero-argument function that fetches the v_diver view from the given holder when invoked;
 * ChatGroupSelectAdapter wraps it in a lazy so the lookup runs on first read.
 */
package com.velritec.app.moudle.friendcirlce;

import android.view.View;

import com.velritec.app.R;
import com.obratra.base.adapter.BaseViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DividerViewLazy extends Lambda<View> implements Function0<View> {
    final BaseViewHolder viewHolder;

    @Override
    public final View invoke() {
        return viewHolder.getView(R.id.v_diver);
    }

    DividerViewLazy(BaseViewHolder viewHolder) {
        super(0);
        this.viewHolder = viewHolder;
    }
}
