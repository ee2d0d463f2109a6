/*
 * Kotlin zero-argument function that returns the row's sb_filter view as a SwitchButton; the cast
 * runs only when the lazy wrapping it is first read.
 */
package com.velritec.app.moudle.friendcirlce;

import com.velritec.app.R;
import com.obratra.base.adapter.BaseViewHolder;
import com.obratra.base.view.SwitchButton;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FilterSwitchLazy extends Lambda<SwitchButton> implements Function0<SwitchButton> {
    final BaseViewHolder viewHolder;

    @Override
    public final SwitchButton invoke() {
        return (SwitchButton)viewHolder.getView(R.id.sb_filter);
    }

    FilterSwitchLazy(BaseViewHolder viewHolder) {
        super(0);
        this.viewHolder = viewHolder;
    }
}
