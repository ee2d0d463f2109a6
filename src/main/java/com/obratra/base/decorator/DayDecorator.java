/*
 * Colours the day number of the current date on a MaterialCalendarView. The calendar asks
 * shouldDecorate about each day and applies decorate's span to the days that pass. The colour is
 * resolved once from the context when the decorator is built.
 */
package com.obratra.base.decorator;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.style.ForegroundColorSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.velritec.app.R;

/**
 * Marks today on a MaterialCalendarView in the app colour.
 */
public class DayDecorator implements DayViewDecorator {
    private final int color;

    public DayDecorator(Context context) {
        this.color = ContextCompat.getColor(context, R.color.app_color);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // The current date is read again on each call, not stored when the decorator is built.
        return CalendarDay.today().equals(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new ForegroundColorSpan(color));
    }
}
