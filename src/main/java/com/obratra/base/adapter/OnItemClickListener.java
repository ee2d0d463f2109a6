package com.obratra.base.adapter;

/** A click on a list row: the item, the id of the clicked view and the row position. */
public interface OnItemClickListener<T> {
    void onItemClick(T item, int viewId, int position);
}
