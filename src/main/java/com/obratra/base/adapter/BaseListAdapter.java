/*
 * Adapts a list to a ListView. getView reuses a recycled row's holder from the view tag, or
 * inflates the layout and makes a new holder. It then binds the row through the convert, bindItem,
 * bindView chain, which a subclass overrides at any one of those names. When either click listener
 * is set, a tap on the row reports the item, the row view's id and the position to both of them.
 */
package com.obratra.base.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView adapter over a list: each row is inflated from one layout and bound through convert
 * (subclasses name it convert, bindItem or bindView).
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    private final Activity activity;
    private final List<T> list;
    private final int layoutId;
    public ItemRemoveCallback<T> itemRemoveCallback;
    /** Gets a tap on a whole row: the item, the row view's id and the position. */
    public ItemRemoveCallback<T> itemListener;
    protected OnItemClickListener<T> onItemClickListener;

    public BaseListAdapter(Activity activity, List<T> list, int layoutId) {
        this.activity = activity;
        this.list = list;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        // A null list shows as zero rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow positions, not items, when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new BaseViewHolder sets itself as its view's tag, so a recycled convertView always
        // carries its holder.
        BaseViewHolder holder = convertView == null
                ? new BaseViewHolder(activity.getLayoutInflater().inflate(layoutId, parent, false))
                : (BaseViewHolder) convertView.getTag();
        // Each default only calls the next name in the chain, so a subclass overriding any one of
        // them gets every row.
        convert(position, holder, getItem(position));
        // No click listener is attached unless one is set; when one is, the new listener replaces
        // the one from the row's earlier binding.
        if (itemListener != null || onItemClickListener != null) {
            final T item = getItem(position);
            // Copies the position into a final local so the anonymous listener can read it.
            final int row = position;
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both listeners fire when both are set. itemListener goes through
                    // ItemRemoveCallback's default chain, and v.getId() is the row root's id.
                    if (itemListener != null) itemListener.onItemClick(item, v.getId(), row);
                    if (onItemClickListener != null) onItemClickListener.onItemClick(item, v.getId(), row);
                }
            });
        }
        return holder.getConvertView();
    }

    /**
     * Default hook: passes the row on to bindItem.
     */
    public void convert(int position, BaseViewHolder holder, T item) {
        bindItem(position, holder, item);
    }

    public void bindItem(int position, BaseViewHolder holder, T item) {
        bindView(position, holder, item);
    }

    public void bindView(int position, BaseViewHolder holder, T item) {
    }

    /**
     * These three getters all return the activity given to the constructor.
     */
    public Activity getContext() {
        return activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public Activity getActivityContext() {
        return activity;
    }

    /**
     * These three getters all return the same list object the adapter reads, not a copy.
     */
    public List<T> getListData() {
        return list;
    }

    public List<T> getDataList() {
        return list;
    }

    public List<T> getData() {
        return list;
    }

    public void setItemRemoveCallback(ItemRemoveCallback<T> callback) {
        this.itemRemoveCallback = callback;
    }

    /**
     * setItemListener, setOnItemSelectListener and the ItemRemoveCallback overload of
     * setOnItemClickListener all write itemListener, so the last one called wins.
     */
    public void setItemListener(ItemRemoveCallback<T> listener) {
        this.itemListener = listener;
    }

    public void setOnItemSelectListener(ItemRemoveCallback<T> listener) {
        this.itemListener = listener;
    }

    /**
     * This overload writes a separate field, so it can be set alongside itemListener.
     */
    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemClickListener(ItemRemoveCallback<T> listener) {
        this.itemListener = listener;
    }
}
