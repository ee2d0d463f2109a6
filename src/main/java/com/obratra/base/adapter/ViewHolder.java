/*
 * Holds one RecyclerView row and caches its child views by id in a SparseArray, so findViewById
 * runs at most once per found view while the holder is recycled.
 */
package com.obratra.base.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

/** RecyclerView row holder that finds the row's views once and keeps them. */
public class ViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public ViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        // A missing view is stored as null and looked up again on the next call.
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }

    public View findView(int id) {
        return getView(id);
    }

    /**
     * The row's context, which belongs to the RecyclerView the row was inflated into.
     */
    public Context getContext() {
        return itemView.getContext();
    }
}
