/*
 * Supplies the LinearLayout with id ll_add from a row's view holder, looking it up again on each
 * invoke; super(0) declares a Kotlin function taking no arguments.
 */
package com.velritec.app.moudle.order;

import android.widget.LinearLayout;

import com.velritec.app.R;
import com.obratra.base.adapter.BaseViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AddLayoutLazy extends Lambda<LinearLayout> implements Function0<LinearLayout> {
    final BaseViewHolder holder;

    @Override
    public final LinearLayout invoke() {
        return (LinearLayout) this.holder.getView(R.id.ll_add);
    }

    AddLayoutLazy(BaseViewHolder baseViewHolder) {
        super(0);
        this.holder = baseViewHolder;
    }
}
