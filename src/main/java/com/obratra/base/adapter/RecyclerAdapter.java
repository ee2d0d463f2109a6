/*
 * Adapts a list to a RecyclerView with one row layout. onCreateViewHolder inflates the layout into
 * a RecyclerHolder. onBindViewHolder sets the row's click listener and calls convert, which
 * subclasses override to fill the row. A tap on a row reaches both the position listener and the
 * ItemRemoveCallback when both are set.
 */
package com.obratra.base.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/** RecyclerView adapter over a list: each row is inflated from one layout and bound through convert. */
public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerHolder> {

    /** A tap on the row at a position. */
    public interface OnItemClickListener {
        /**
         * Gets only the position, not the item.
         */
        void onItemClick(int position);
    }

    private final List<T> list;
    private final int layoutId;
    protected OnItemClickListener onItemClickListener;
    protected ItemRemoveCallback<T> itemRemoveCallback;

    public RecyclerAdapter(List<T> list, int layoutId) {
        this.list = list;
        this.layoutId = layoutId;
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent without attaching lets the layout's own LayoutParams apply.
        return new RecyclerHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, final int position) {
        final T item = list.get(position);
        // Each bind replaces the row's listener. The item and position captured are the ones of
        // this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
                if (itemRemoveCallback != null) {
                    itemRemoveCallback.onItemClick(item, v.getId(), position);
                }
            }
        });
        // The cast always holds, since RecyclerHolder extends ItemViewHolder, which extends
        // RecyclerViewHolder, which extends ViewHolder.
        convert(item, position, (ViewHolder) holder);
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows.
        return list == null ? 0 : list.size();
    }

    public void convert(T item, int position, ViewHolder holder) {
    }

    public List<T> getList() {
        return list;
    }

    /**
     * Redraws every row; use it after changing the list returned by getList.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * The two overloads set separate fields, so both listeners can be active.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemClickListener(ItemRemoveCallback<T> callback) {
        this.itemRemoveCallback = callback;
    }
}
