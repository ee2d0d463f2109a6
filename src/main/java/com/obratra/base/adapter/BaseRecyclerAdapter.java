package com.obratra.base.adapter;

import android.view.View;

import java.util.List;

/** RecyclerAdapter whose rows are bound through convert or bindItem with a RecyclerHolder. */
public abstract class BaseRecyclerAdapter<T> extends RecyclerAdapter<T> {

    protected ItemRemoveCallback<T> itemRemoveCallback;

    public BaseRecyclerAdapter(List<T> list, int layoutId) {
        super(list, layoutId);
    }

    @Override
    public void convert(T item, int position, ViewHolder holder) {
        convert(item, position, (RecyclerHolder) holder);
        bindItem(item, position, (RecyclerHolder) holder);
    }

    public void convert(T item, int position, RecyclerHolder holder) {
    }

    public void bindItem(T item, int position, RecyclerHolder holder) {
    }

    public void setOnItemClickListener(ItemRemoveCallback<T> callback) {
        this.itemRemoveCallback = callback;
    }

    /** A tap on the row's delete view reports the item to the callback. */
    protected void bindDeleteView(final T item, final int position, final View deleteView) {
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemRemoveCallback != null) {
                    itemRemoveCallback.onItemClick(item, deleteView.getId(), position);
                }
            }
        });
    }
}
