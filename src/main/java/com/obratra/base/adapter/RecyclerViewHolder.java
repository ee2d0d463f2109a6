package com.obratra.base.adapter;

import android.view.View;

/** Another name for the RecyclerView row holder {@link ViewHolder}. */
public class RecyclerViewHolder extends ViewHolder {
    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
