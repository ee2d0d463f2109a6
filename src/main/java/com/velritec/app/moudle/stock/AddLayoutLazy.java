/*
 * Lazily supplies the LinearLayout with id ll_add from a list row's view holder, so the row's view
 * lookup is deferred until it is first needed.
 */
package com.velritec.app.moudle.stock;

import android.widget.LinearLayout;

import com.velritec.app.R;
import com.obratra.base.adapter.BaseViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AddLayoutLazy extends Lambda<LinearLayout> implements Function0<LinearLayout> {
    final BaseViewHolder holder;
    AddLayoutLazy(BaseViewHolder holder){
        super(0);
        this.holder = holder;
    }
    @Override
    public final LinearLayout invoke() {
        // The cast is unchecked, so ll_add must be a LinearLayout in the row layout or this
        // throws.
        return (LinearLayout) this.holder.getView(R.id.ll_add);
    }
}
