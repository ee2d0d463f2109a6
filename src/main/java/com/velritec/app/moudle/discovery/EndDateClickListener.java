/*
 * Opens the calendar panel for choosing the end date. It hides the keyboard, sets selection status
 * 2 so DateConfirmClickListener writes to the end-date field, and empties both the pending date
 * and the calendar selection so a day picked earlier for the start date is not reused.
 */
package com.velritec.app.moudle.discovery;

import android.view.View;
import android.widget.LinearLayout;

import com.velritec.app.ViewIds;
import com.velritec.app.util.KeyboardUtil;
import com.obratra.base.util.ViewUtils;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

final class EndDateClickListener implements View.OnClickListener {

    final DocumentFilterActivity activity;

    EndDateClickListener(DocumentFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        KeyboardUtil.hideKeyboard(DocumentFilterActivity.getActivity(activity));
        DocumentFilterActivity.setSelectedStatus(activity, 2);
        DocumentFilterActivity.setStartTime(activity, null);
        ((MaterialCalendarView) activity
                .findCachedViewById(ViewIds.calendarview)).clearSelection();
        ViewUtils.show(activity.findCachedViewById(ViewIds.calendar_isShow));
        DocumentFilterActivity.showPanel(activity, (LinearLayout) activity.findCachedViewById(ViewIds.linearLayout));
    }
}
