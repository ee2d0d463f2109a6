/*
 * Click handler that closes the given wheel picker popup without invoking its selection callback.
 */
package com.velritec.app.view;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {
    final WheelPickerPopup popup;

    CancelClickListener(WheelPickerPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        popup.dismiss();
    }
}
