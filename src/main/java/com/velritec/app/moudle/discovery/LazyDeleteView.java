/*
 * Zero-argument Kotlin function that returns the holder's im_delete view cast to ImageView;
 * super(0) sets the arity, and the lookup runs on each invoke, not at construction.
 */
package com.velritec.app.moudle.discovery;

import android.widget.ImageView;

import com.velritec.app.R;
import com.obratra.base.adapter.RecyclerViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LazyDeleteView extends Lambda<ImageView> implements Function0<ImageView>{
    final RecyclerViewHolder holder;

    @Override
    public final ImageView invoke() {
        return (ImageView)this.holder.getView(R.id.im_delete);
    }


    LazyDeleteView(RecyclerViewHolder recyclerViewHolder) {
        super(0);
        this.holder = recyclerViewHolder;
    }
}
