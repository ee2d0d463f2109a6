/*
 * Shows a list of TimeLineModel entries as a timeline in a RecyclerView. The view type comes from
 * TimelineView.getViewType, based on position and total count. It is passed to each new holder so
 * that holder's marker line is set up once. Binding then colours the first entry green and shows
 * its background image, and draws every other entry grey.
 */
package com.velritec.app.moudle.order;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.velritec.app.R;
import com.velritec.app.datamodel.order.TimeLineModel;
import com.velritec.app.moudle.view.TimelineView;

import java.util.List;

public class TimelineAdapter extends RecyclerView.Adapter<TimelineViewHolder> {
    private List<TimeLineModel> timeLines;

    @Override
    public void onBindViewHolder(TimelineViewHolder holder, int position) {
        TimeLineModel model = this.timeLines.get(position);
        // Both branches set the colour because a recycled holder may still carry the colour of the
        // row it showed before.
        if (position == 0) {
            holder.nameText.setTextColor(Color.parseColor("#0CB76C"));
            holder.timeText.setTextColor(Color.parseColor("#0CB76C"));
        } else {
            holder.nameText.setTextColor(Color.parseColor("#808080"));
            holder.timeText.setTextColor(Color.parseColor("#808080"));
        }

        // The background image shows only at position 0; a reused holder is reset.
        if (position == 0) {
            holder.backgroundImage.setVisibility(View.VISIBLE);
        } else {
            holder.backgroundImage.setVisibility(View.GONE);
        }

        // The name comes from getName and the time text from getAge.
        holder.nameText.setText(model.getName());
        holder.timeText.setText(model.getAge());
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends on both the position and the current item count.
        return TimelineView.getViewType(position, this.getItemCount());
    }

    @Override
    public TimelineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The marker line is fixed per holder by viewType, so RecyclerView reuses a holder only
        // for rows of the same type.
        View view = View.inflate(parent.getContext(), R.layout.item_timeline, null);
        return new TimelineViewHolder(view, viewType);
    }

    @Override
    public int getItemCount() {
        List<TimeLineModel> timeLines = this.timeLines;
        // A null list counts as zero rows.
        return timeLines != null ? timeLines.size() : 0;
    }

    public TimelineAdapter(List<TimeLineModel> timeLines) {
        this.timeLines = timeLines;
    }
}
