/*
 * Turns a date tapped in the MaterialCalendarView into a formatted string and stores it in the
 * search activity. The selected flag is not read, so a deselect event stores the date just as a
 * select does.
 */
package com.velritec.app.moudle.wallet;

import com.velritec.app.util.AppUtils;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/**
 * 选中日期返回的监听
 */
final class DateSelectedListener implements OnDateSelectedListener {
    final BillSearchActivity activity;

    @Override
    public final void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        Intrinsics.checkParameterIsNotNull(widget, "widget");
        Intrinsics.checkParameterIsNotNull(date, "date");
        Date selectedDate = date.getDate();
        Intrinsics.checkExpressionValueIsNotNull(selectedDate, "date.date");
        // getTime gives epoch milliseconds, which AppUtils formats into the string the activity
        // keeps.
        BillSearchActivity.setSelectedDate(activity, AppUtils.Companion.formatDate(selectedDate.getTime()));
    }

    DateSelectedListener(BillSearchActivity billSearchActivity) {
        this.activity = billSearchActivity;
    }
}
