/*
 * Resolves the row's container ConstraintLayout from a view holder when its Lazy is first read.
 * bindItem attaches the ToggleClickListener to this view, so a click anywhere on it toggles the
 * row.
 */
package com.velritec.app.moudle.stock;

import android.support.constraint.ConstraintLayout;

import com.velritec.app.R;
import com.obratra.base.adapter.BaseViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ContainerViewProvider extends Lambda<ConstraintLayout> implements Function0<ConstraintLayout> {
    final BaseViewHolder viewHolder;

    ContainerViewProvider(BaseViewHolder baseviewholder) {
        super(0);
        this.viewHolder = baseviewholder;
    }

    @Override
    public final ConstraintLayout invoke() {
        return (ConstraintLayout)this.viewHolder.getView(R.id.container);
    }
}
