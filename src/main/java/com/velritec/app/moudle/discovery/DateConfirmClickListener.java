/*
 * Closes the date panel and applies the day picked in the calendar to whichever field opened it.
 * StartDateClickListener sets status 1 and EndDateClickListener status 2, and both clear the
 * pending date first, so confirming without picking a day changes nothing.
 */
package com.velritec.app.moudle.discovery;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velritec.app.ViewIds;

final class DateConfirmClickListener implements View.OnClickListener {

    final DocumentFilterActivity activity;

    DateConfirmClickListener(DocumentFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        LinearLayout layout = (LinearLayout) activity.findCachedViewById(ViewIds.linearLayout);
        DocumentFilterActivity.hidePanel(activity, layout);
        // The picked day always sits in the start-time slot; status 1 copies it into the start
        // label and the keyword, while status 2 copies it into the end label and the end time.
        if (DocumentFilterActivity.getSelectedStatus(activity) == 1 && DocumentFilterActivity.getStartTime(activity) != null) {
            TextView startView = (TextView) activity.findCachedViewById(ViewIds.tv_startime);
            startView.setText(DocumentFilterActivity.getStartTime(activity));
            DocumentFilterActivity.setKeyword(activity, DocumentFilterActivity.getStartTime(activity));
        } else if (DocumentFilterActivity.getSelectedStatus(activity) == 2 && DocumentFilterActivity.getStartTime(activity) != null) {
            TextView endView = (TextView) activity.findCachedViewById(ViewIds.tv_endtime);
            endView.setText(DocumentFilterActivity.getStartTime(activity));
            DocumentFilterActivity.setEndTime(activity, DocumentFilterActivity.getStartTime(activity));
        }
    }
}
