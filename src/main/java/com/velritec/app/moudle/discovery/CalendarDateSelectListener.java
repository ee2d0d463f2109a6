/*
 * Stores the calendar day the user taps, formatted as a date string by AppUtils, in the filter
 * activity's pending start-time slot; the confirm button later decides whether that value becomes
 * the start or the end date.
 */
package com.velritec.app.moudle.discovery;

import com.velritec.app.util.AppUtils;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.util.Date;

final class CalendarDateSelectListener implements OnDateSelectedListener {

    final DocumentFilterActivity activity;

    CalendarDateSelectListener(DocumentFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        Date selectedDate = date.getDate();
        DocumentFilterActivity.setStartTime(activity, AppUtils.companion.formatDate(selectedDate.getTime()));
    }
}
