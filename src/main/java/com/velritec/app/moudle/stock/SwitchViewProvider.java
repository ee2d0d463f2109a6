/*
 * Resolves the im_switch ImageView of a view holder for a Lazy in bindItem. The same Lazy is
 * handed to ToggleClickListener, which swaps its up and down icons.
 */
package com.velritec.app.moudle.stock;

import android.widget.ImageView;

import com.velritec.app.R;
import com.obratra.base.adapter.BaseViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SwitchViewProvider extends Lambda<ImageView> implements Function0<ImageView> {
    final BaseViewHolder viewHolder;

    SwitchViewProvider(BaseViewHolder baseviewholder) {
        super(0);
        this.viewHolder = baseviewholder;
    }

    @Override
    public final ImageView invoke() {
        return (ImageView)this.viewHolder.getView(R.id.im_switch);
    }
}
