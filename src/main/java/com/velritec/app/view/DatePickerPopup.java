/*
 * Bottom date picker built on the dimming popup base. It inflates a layout holding cancel and
 * confirm buttons and a date selector, and keeps the chosen date as a zero-padded year-month-day
 * string. DateChangeListener rewrites that string on each wheel change. DateConfirmClickListener
 * hands the string to the callback, while DateCancelClickListener only dismisses. The callback
 * defaults to NoOpStringAction, so confirming before setCallback does nothing beyond closing the
 * popup.
 */
package com.velritec.app.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.velritec.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * 时间选择Dialog
 */
public final class DatePickerPopup extends DimPopupWindow {
    private DateSelectorView dateSelector;
    /**
     * Starts empty but is filled at the end of the constructor from the selector's current date,
     * so confirming without touching the wheels reports that date.
     */
    private String selectedDate = "";
    private TextView cancelButton;
    private TextView confirmButton;
    private Function1<? super String, Unit> callback;


    public DatePickerPopup(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");

        View view = LayoutInflater.from(context).inflate(R.layout.date_pop_layout, null);
        setContentView(view);
        View findViewById = view.findViewById(R.id.btn_cancel);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.findViewById(R.id.btn_cancel)");
        this.cancelButton = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.btn_affirm);
        Intrinsics.checkExpressionValueIsNotNull(findViewById2, "view.findViewById(R.id.btn_affirm)");
        this.confirmButton = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.dateselect);
        Intrinsics.checkExpressionValueIsNotNull(findViewById3, "view.findViewById(R.id.dateselect)");
        this.dateSelector = (DateSelectorView) findViewById3;
        this.cancelButton.setOnClickListener(new DateCancelClickListener(this));
        this.confirmButton.setOnClickListener(new DateConfirmClickListener(this));
        this.dateSelector.setup(true);
        // Later wheel changes overwrite selectedDate through setSelectedDate, replacing the
        // initial value built below.
        this.dateSelector.setOnChangeValue(new DateChangeListener(this));
        // Builds the same zero-padded form as DateChangeListener, so 2024, 11, 5 gives
        // "2024-11-05".
        StringBuilder sb = new StringBuilder();
        sb.append(dateSelector.getCurrenYear());
        sb.append('-');
        sb.append(dateSelector.getCurrenMonth() < 10 ? (Object) ("0" + dateSelector.getCurrenMonth()) : (Object) Integer.valueOf(dateSelector.getCurrenMonth()));
        sb.append("-");
        sb.append(dateSelector.getCurrenDay() < 10 ? (Object) ("0" + dateSelector.getCurrenDay()) : (Object) Integer.valueOf(dateSelector.getCurrenDay()));
        this.selectedDate = sb.toString();
        this.callback = NoOpStringAction.INSTANCE;
    }


    /**
     * Static accessor that lets DateConfirmClickListener read the private callback at click time.
     */
    public static final Function1 getCallback(DatePickerPopup dp) {
        return dp.callback;
    }


    public final String getSelectedDate() {
        return selectedDate;
    }

    public final void setSelectedDate( String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        selectedDate = str;
    }

    public final DatePickerPopup showAtBottom(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        // Gravity 80 is Gravity.BOTTOM, so the popup sits at the bottom of v's window and the base
        // show override starts dimming the activity. It returns this so calls can be chained.
        showAtLocation(v, 80, 0, 0);
        return this;
    }

    /**
     * Replaces the no-op default. The callback receives the selected date string when confirm is
     * clicked.
     */
    public final void setCallback( Function1<? super String, Unit> e) {
        Intrinsics.checkParameterIsNotNull(e, "e");
        this.callback = e;
    }
}
