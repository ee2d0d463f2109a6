package com.obratra.base.adapter;

import android.view.View;

import java.util.List;

/** RecyclerAdapter whose rows are bound through convert or bindItem with a RecyclerHolder. */
public abstract class BaseRecyclerAdapter<T> extends RecyclerAdapter<T> {

    /** Told of taps on a row's delete view (bindDeleteView), not of row taps. */
    private ItemRemoveCallback<T> deleteCallback;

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

    @Override
    public void setOnItemClickListener(ItemRemoveCallback<T> callback) {
        this.deleteCallback = callback;
    }

    /** A tap on the row's delete view reports the item to the callback. */
    protected void bindDeleteView(final T item, final int position, final View deleteView) {
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteCallback != null) {
                    deleteCallback.onItemClick(item, deleteView.getId(), position);
                }
            }
        });
    }
}
