/*
 * RecyclerView adapter for a grid of image thumbnails capped at maxCount, with an extra
 * placeholder slot at the end while there is room. setItems copies the caller's list and decides
 * whether to append the placeholder. bind then shows the auditing icon for that slot and loads
 * every other image through ImagePicker's loader. Clicks report the bound position, with -1 for
 * the placeholder.
 */
package com.velritec.app.moudle.discovery;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velritec.app.R;
import com.obratra.base.imagepicker.ImagePicker;
import com.obratra.base.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

public class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailAdapter.ThumbnailHolder> {
    private Context context;
    private List<ImageItem> items;
    private LayoutInflater inflater;
    private int maxCount;
    private ThumbnailAdapter.OnItemClickListener itemClickListener;
    private boolean hasPlaceholder;

    public ThumbnailAdapter(Context context, List<ImageItem> items, int maxCount) {
        this.context = context;
        this.maxCount = maxCount;
        this.inflater = LayoutInflater.from(context);
        this.setItems(items);
    }

    public void setOnItemClickListener(ThumbnailAdapter.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public List<ImageItem> getItems() {
        // The placeholder is stripped from a copy, so callers see only real images; without a
        // placeholder the internal list itself is returned.
        return this.hasPlaceholder ? new ArrayList<>(this.items.subList(0, this.items.size() - 1)) : this.items;
    }

    public void setItems(List<ImageItem> items) {
        this.items = new ArrayList<>(items);
        // Append a placeholder slot while there is room for more items
        if(this.getItemCount() < this.maxCount) {
            this.items.add(new ImageItem());
            this.hasPlaceholder = true;
        } else {
            this.hasPlaceholder = false;
        }

        // Rebinds the whole list, since the placeholder may have appeared or vanished.
        this.notifyDataSetChanged();
    }

    @Override
    public ThumbnailAdapter.ThumbnailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ThumbnailAdapter.ThumbnailHolder(this.inflater.inflate(R.layout.item_recycle_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ThumbnailAdapter.ThumbnailHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public class ThumbnailHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView imageView;
        /**
         * Position of the bound real item, or -1 for the placeholder, reported to the click
         * listener.
         */
        private int position;

        public ThumbnailHolder(View view) {
            super(view);
            this.imageView = (ImageView)view.findViewById(R.id.iv_img);
        }

        public void bind(int position) {
            this.itemView.setOnClickListener(this);
            ImageItem item = ThumbnailAdapter.this.items.get(position);
            // When present, the placeholder is always the last slot.
            if(ThumbnailAdapter.this.hasPlaceholder && position == ThumbnailAdapter.this.getItemCount() - 1) {
                this.imageView.setImageResource(R.drawable.icon_auditing);
                this.position = -1;
            } else {
                // The adapter's context is cast to Activity, so it must be an Activity.
                ImagePicker.getInstance().getImageLoader().display((Activity)ThumbnailAdapter.this.context, item.path, this.imageView, item.width, item.height);
                this.position = position;
            }

        }

        @Override
        public void onClick(View view) {
            // Without a listener, taps are ignored.
            if(ThumbnailAdapter.this.itemClickListener != null) {
                ThumbnailAdapter.this.itemClickListener.onItemClick(view, this.position);
            }

        }
    }
}
