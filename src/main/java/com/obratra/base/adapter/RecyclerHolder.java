package com.obratra.base.adapter;

import android.view.View;

/** Another name for the RecyclerView row holder {@link ViewHolder}. */
public class RecyclerHolder extends ItemViewHolder {
    public RecyclerHolder(View itemView) {
        super(itemView);
    }
}
