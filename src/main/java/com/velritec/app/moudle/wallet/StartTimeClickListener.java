/*
 * Opens a bottom date picker popup for the withdraw filter's start time and routes the chosen date
 * to StartTimeSetter.
 */
package com.velritec.app.moudle.wallet;

import android.view.View;

import com.velritec.app.view.DatePickerPopup;

import kotlin.jvm.internal.Intrinsics;

final class StartTimeClickListener implements View.OnClickListener {
    final WithdrawFilterActivity activity;

    @Override
    public final void onClick(View view) {
        DatePickerPopup datePickerPopup = new DatePickerPopup(this.activity);
        Intrinsics.checkExpressionValueIsNotNull(view, "it");
        datePickerPopup.showAtBottom(view);
        // A new popup is built on each click, and its callback is attached after it is shown.
        datePickerPopup.setCallback(new StartTimeSetter(this));
    }

    StartTimeClickListener(WithdrawFilterActivity withdrawFilterActivity) {
        this.activity = withdrawFilterActivity;
    }
}
