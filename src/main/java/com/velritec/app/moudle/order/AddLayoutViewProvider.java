/*
 * Looks up the LinearLayout with id ll_add from the stored BaseViewHolder each time it is invoked,
 * as a no-argument Kotlin function.
 */
package com.velritec.app.moudle.order;

import android.widget.LinearLayout;

import com.obratra.base.adapter.BaseViewHolder;
import com.velritec.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AddLayoutViewProvider extends Lambda<LinearLayout> implements Function0<LinearLayout> {
    final BaseViewHolder holder;

    AddLayoutViewProvider(BaseViewHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final LinearLayout invoke() {
        // Throws ClassCastException if the view under ll_add is not a LinearLayout.
        return (LinearLayout)this.holder.getView(R.id.ll_add);
    }
}
