/*
 * Wraps one ListView row. The constructor stores the holder as the row's tag, which is how
 * BaseListAdapter gets it back from a recycled view. Lookups by id are cached in a SparseArray, so
 * findViewById runs at most once per found view.
 */
package com.obratra.base.adapter;

import android.util.SparseArray;
import android.view.View;

/** Row holder of BaseListAdapter: finds the row's views once and keeps them. */
public class BaseViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    public BaseViewHolder(View convertView) {
        this.convertView = convertView;
        // The tag lets BaseListAdapter.getView get this holder back from a recycled row.
        convertView.setTag(this);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        // A missing view is stored as null and looked up again on the next call.
        View view = views.get(id);
        if (view == null) {
            view = convertView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }

    public View findView(int id) {
        return getView(id);
    }

    public <T extends View> T getView(int id, Class<T> type) {
        return getViewAs(id, type);
    }

    public <T extends View> T getViewAs(int id, Class<T> type) {
        // Throws ClassCastException when the view is not of the given type.
        return type.cast(getView(id));
    }

    public View getConvertView() {
        return convertView;
    }
}
