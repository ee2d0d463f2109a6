/*
 * Opens a bottom wheel picker filled with the withdraw filter's status labels and routes the
 * picked entry to StateSelectedListener.
 */
package com.velritec.app.moudle.wallet;

import android.view.View;

import com.velritec.app.view.WheelPickerPopup;

import kotlin.jvm.internal.Intrinsics;

final class StateClickListener implements View.OnClickListener {
    final WithdrawFilterActivity activity;

    @Override
    public final void onClick(View view) {
        WheelPickerPopup wheelPickerPopup = new WheelPickerPopup(this.activity);
        // Labels are loaded before the popup is shown, so the wheel opens with them in place; a
        // new popup is built on each click.
        wheelPickerPopup.setData(WithdrawFilterActivity.getStatusLabels(this.activity));
        Intrinsics.checkExpressionValueIsNotNull(view, "it");
        wheelPickerPopup.showAtBottom(view);
        wheelPickerPopup.setCallback(new StateSelectedListener(this));
    }

    StateClickListener(WithdrawFilterActivity withdrawFilterActivity) {
        this.activity = withdrawFilterActivity;
    }
}
