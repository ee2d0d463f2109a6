/*
 * Opens the calendar panel for choosing the start date, like EndDateClickListener but with status
 * 1, so the confirm button fills the start-time label and the keyword. The pending date and
 * calendar selection are cleared first, so a confirm without a new tap leaves both fields as they
 * were.
 */
package com.velritec.app.moudle.discovery;

import android.view.View;
import android.widget.LinearLayout;

import com.velritec.app.ViewIds;
import com.velritec.app.util.KeyboardUtil;
import com.obratra.base.util.ViewUtils;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

final class StartDateClickListener implements View.OnClickListener {

    final DocumentFilterActivity activity;

    StartDateClickListener(DocumentFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        KeyboardUtil.hideKeyboard(DocumentFilterActivity.getActivity(activity));
        DocumentFilterActivity.setSelectedStatus(activity, 1);
        DocumentFilterActivity.setStartTime(activity, null);
        ((MaterialCalendarView) activity.findCachedViewById(ViewIds.calendarview)).clearSelection();
        ViewUtils.show(activity.findCachedViewById(ViewIds.calendar_isShow));
        DocumentFilterActivity.showPanel(activity, (LinearLayout) activity.findCachedViewById(ViewIds.linearLayout));
    }
}
