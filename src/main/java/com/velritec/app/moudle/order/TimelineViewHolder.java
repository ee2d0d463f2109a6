/*
 * Finds a timeline row's name, time, background and marker views once. It also sets up the
 * marker's line for the row's view type when the holder is created.
 */
package com.velritec.app.moudle.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velritec.app.R;
import com.velritec.app.moudle.view.TimelineView;

public class TimelineViewHolder extends RecyclerView.ViewHolder {
    public TextView nameText;
    public ImageView backgroundImage;
    public TimelineView timelineMarker;
    public TextView timeText;

    public TimelineViewHolder(View view, int viewType) {
        super(view);
        this.nameText = (TextView)view.findViewById(R.id.tx_name);
        this.timeText = (TextView)view.findViewById(R.id.tv_time);
        this.backgroundImage = (ImageView)view.findViewById(R.id.img_bg);
        this.timelineMarker = (TimelineView)view.findViewById(R.id.time_marker);
        // This runs only in the constructor, so the line shape cannot change when the holder is
        // later bound to another row of the same type.
        this.timelineMarker.initLine(viewType);
    }
}
