/*
 * Toggles one row's frozen-inventory block when its container is clicked. It checks whether ll_add
 * is currently shown, records the new state in the adapter's checkedState under the row's
 * position, and swaps the arrow icon. It then posts a CollapseRunnable or ExpandRunnable to ll_add
 * to change its visibility.
 */
package com.velritec.app.moudle.stock;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velritec.app.R;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

final class ToggleClickListener implements View.OnClickListener {
    final TodeliverDetailAdapter adapter;
    /**
     * These Lazy fields are the same instances created in bindItem, so the listener and the
     * runnables it posts work on the views of the binding that attached it.
     */
    final Lazy llAddView;
    final KProperty llAddProvider;
    final int position;
    final Lazy switchIconView;
    final KProperty switchIconProvider;

    ToggleClickListener(TodeliverDetailAdapter adapter,Lazy lazy,KProperty provider,int position,Lazy imageLazy,KProperty imageProvider){
        super();
        this.adapter = adapter;
        this.llAddView = lazy;
        this.llAddProvider = provider;
        this.position = position ;
        this.switchIconView = imageLazy;
        this.switchIconProvider = imageProvider;
    }

    @Override
    public final void onClick(View view ) {
        LinearLayout llAdd = (LinearLayout)this.llAddView.getValue();
        Intrinsics.checkExpressionValueIsNotNull(llAdd, "ll_add");
        // isShown is also false when an ancestor is hidden, so a row inside a hidden parent counts
        // as collapsed and a click expands it.
        if (llAdd.isShown()) {
            TodeliverDetailAdapter.getCheckedState(this.adapter).put(this.position,false);
            ((ImageView)this.switchIconView.getValue()).setImageResource(R.drawable.icon_stock_drop);
            ((LinearLayout)this.llAddView.getValue()).post(new CollapseRunnable(this));
        } else {
            TodeliverDetailAdapter.getCheckedState(this.adapter).put(this.position,true);
            ((LinearLayout)this.llAddView.getValue()).post(new ExpandRunnable(this));
            ((ImageView)this.switchIconView.getValue()).setImageResource(R.drawable.icon_stock_up);
        }

    }
}
