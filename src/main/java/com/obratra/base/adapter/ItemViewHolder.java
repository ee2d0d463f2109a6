package com.obratra.base.adapter;

import android.view.View;

/** Another name for the RecyclerView row holder {@link ViewHolder}. */
public class ItemViewHolder extends RecyclerViewHolder {
    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
