/*
 * Builds equal-width wheels for year, month and day in a horizontal layout and keeps the selected
 * date in fields. Both the current date and the starting selection come from one Calendar taken
 * from CalendarSupplier. Wheels exist only after setup has run. selectValue records a pick and,
 * when the year or month changes, refills the day wheel with that month's length and pulls the day
 * back into range.
 */
package com.velritec.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.obratra.base.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * 年、月、日三个滚轮的日期选择，初始为今天；选择变化后以 (年, 月, 日) 回调 changeValue
 */
public final class DateSelectorView extends LinearLayout {
    private final int currenYear;
    private final int currenMonth;
    private final int currenDay;
    private int selectyear;
    private int selectMonth;
    private int selectDay;
    private WheelView yearWheel;
    private WheelView monthWheel;
    private WheelView dayWheel;
    private Function3<? super Integer, ? super Integer, ? super Integer, Unit> changeValue;

    public DateSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        Calendar today = CalendarSupplier.INSTANCE.invoke();
        currenYear = today.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to keep months as 1 to 12.
        currenMonth = today.get(Calendar.MONTH) + 1;
        currenDay = today.get(Calendar.DAY_OF_MONTH);
        selectyear = currenYear;
        selectMonth = currenMonth;
        selectDay = currenDay;
    }

    /**
     * 建立滚轮，showDay 为 false 时只选年月
     */
    public final void setup(boolean showDay) {
        // Clearing first lets setup run again without stacking a second set of wheels. Month and
        // day start on the current selection, while the year wheel always starts at index 10, the
        // current year.
        removeAllViews();
        // The list runs from ten years back to the current year, 11 entries, so a current year Y
        // gives Y-10 to Y and index 10 is Y.
        yearWheel = addWheel(numbers(currenYear - 10, currenYear), 10, new YearWheelListener(this));
        monthWheel = addWheel(numbers(1, 12), selectMonth - 1, new MonthWheelListener(this));
        dayWheel = addWheel(numbers(1, daysOfMonth()), selectDay - 1, new DayWheelListener(this));
        // The day wheel is built even when hidden, so selectValue can still refill it and
        // selectDay keeps a valid value.
        dayWheel.setVisibility(showDay ? View.VISIBLE : View.GONE);
    }

    /**
     * Zero width with weight 1 makes the visible wheels share the row equally.
     */
    private WheelView addWheel(ArrayList<String> data, int index, WheelView.OnSelectListener listener) {
        WheelView wheel = new WheelView(getContext());
        wheel.setData(data);
        wheel.setDefault(index);
        wheel.setOnSelectListener(listener);
        addView(wheel, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        return wheel;
    }

    private static ArrayList<String> numbers(int from, int to) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }

    private int daysOfMonth() {
        Calendar calendar = CalendarSupplier.INSTANCE.invoke();
        // Day 1 is set so the lenient Calendar cannot roll into the next month. For example, day
        // 31 with month 2 would land in March and report 31 days.
        calendar.set(selectyear, selectMonth - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 记录一个滚轮的选择："y" 年，"m" 月，"d" 日；年月变化时日的列表按当月天数重建
     */
    public final void selectValue(String type, String text) {
        // Text that is not a whole number throws NumberFormatException before any field changes.
        int value = Integer.parseInt(text);
        if ("y".equals(type)) {
            selectyear = value;
        } else if ("m".equals(type)) {
            selectMonth = value;
        } else {
            selectDay = value;
            // A day pick changes neither the month's length nor the day list, so nothing more is
            // needed.
            return;
        }
        // Example: day 31 is selected, then month 2 in a non-leap year. days is 28, so selectDay
        // becomes 28 and the day wheel is refilled with 1 to 28 at index 27.
        int days = daysOfMonth();
        if (selectDay > days) {
            selectDay = days;
        }
        // dayWheel is null until setup has run; the selection fields still update before that.
        if (dayWheel != null) {
            dayWheel.setData(numbers(1, days));
            dayWheel.setDefault(selectDay - 1);
        }
    }

    public static final void applySelectValue(DateSelectorView view, String type, String text) {
        view.selectValue(type, text);
    }

    public final void setOnChangeValue(Function3<? super Integer, ? super Integer, ? super Integer, Unit> changeValue) {
        this.changeValue = changeValue;
    }

    public final Function3<? super Integer, ? super Integer, ? super Integer, Unit> getChangeValue() {
        return changeValue;
    }

    public final int getCurrenYear() {
        return currenYear;
    }

    public final int getCurrenMonth() {
        return currenMonth;
    }

    public final int getCurrenDay() {
        return currenDay;
    }

    public final int getSelectyear() {
        return selectyear;
    }

    public final int getSelectMonth() {
        return selectMonth;
    }

    public final int getSelectDay() {
        return selectDay;
    }
}
