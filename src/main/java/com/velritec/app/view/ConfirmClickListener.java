/*
 * Click handler for the wheel picker's confirm button. It reads the selected text, maps it back to
 * its key, passes the key and the text to the popup's callback, then closes the popup.
 */
package com.velritec.app.view;

import android.view.View;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

final class ConfirmClickListener implements View.OnClickListener {
    final WheelPickerPopup popup;

    ConfirmClickListener(WheelPickerPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        Function2 callback = WheelPickerPopup.getCallback(popup);
        String selectedText = popup.getWheelView().getSelectedText();
        Intrinsics.checkExpressionValueIsNotNull(selectedText, "wheelView.selectedText");
        // If several keys share the selected text, this returns the first key in map iteration
        // order. If no key matches, it returns an empty string.
        String name = WheelPickerPopup.lookupKey(popup, selectedText);
        String value = popup.getWheelView().getSelectedText();
        Intrinsics.checkExpressionValueIsNotNull(value, "wheelView.selectedText");
        callback.invoke(name, value);
        popup.dismiss();
    }
}
