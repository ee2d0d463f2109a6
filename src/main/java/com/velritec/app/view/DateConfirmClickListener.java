/*
 * Click handler for the date popup's confirm button. It passes the stored date string to the
 * popup's callback (a no-op unless one was set), then closes the popup.
 */
package com.velritec.app.view;

import android.view.View;

import kotlin.jvm.functions.Function1;

final class DateConfirmClickListener implements View.OnClickListener {
    final DatePickerPopup datePopup;

    DateConfirmClickListener(DatePickerPopup datePopup) {
        this.datePopup = datePopup;
    }

    @Override
    public final void onClick(View v) {
        Function1 currentCallback = DatePickerPopup.getCallback(datePopup);
        String dateValue = datePopup.getSelectedDate();
        currentCallback.invoke(dateValue);
        datePopup.dismiss();
    }
}
