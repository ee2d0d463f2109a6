/*
 * Three-argument Kotlin function that the date selector calls on each wheel change. It turns the
 * year, month and day into the popup's selected date string.
 */
package com.velritec.app.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

final class DateChangeListener extends Lambda implements Function3 {
    final DatePickerPopup datePopup;

    DateChangeListener(DatePickerPopup date) {
        super(3);
        this.datePopup = date;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        onDateChanged(((Number) p1).intValue(), ((Number) p2).intValue(), ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    public final void onDateChanged(int year, int month, int day) {
        // Month and day below 10 get a leading zero and the year is written as is, so 2024, 3, 7
        // becomes "2024-03-07".
        datePopup.setSelectedDate(year + "-" + (month < 10 ? (Object) ("0" + month) : (Object) Integer.valueOf(month)) + '-' + (day < 10 ? (Object) ("0" + day) : (Object) Integer.valueOf(day)));
    }
}
