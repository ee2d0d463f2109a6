/*
 * Click handler that closes the date picker popup without calling its callback, so no date is
 * reported.
 */
package com.velritec.app.view;

import android.view.View;

final class DateCancelClickListener implements View.OnClickListener {
    final DatePickerPopup datePopup;

    DateCancelClickListener(DatePickerPopup datePopup) {
        this.datePopup = datePopup;
    }

    @Override
    public final void onClick(View v) {
        datePopup.dismiss();
    }
}
