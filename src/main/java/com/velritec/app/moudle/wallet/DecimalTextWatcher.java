/*
 * Restricts an amount field as the user types. Only afterTextChanged acts; the other two callbacks
 * only check their argument for null.
 */
package com.velritec.app.moudle.wallet;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Removes a leading dot and keeps at most two digits after the decimal point.
 */
public final class DecimalTextWatcher implements TextWatcher {

    DecimalTextWatcher() {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        Intrinsics.checkParameterIsNotNull(editable, "s");
        CharSequence sequence = editable.toString();
        int startIndex = 0;
        int endIndex = sequence.length() - 1;
        int startFound = 0;
        // trim leading and trailing whitespace
        while (startIndex <= endIndex) {
            boolean isWhitespace;
            int i = startFound == 0 ? startIndex : endIndex;
            if (sequence.charAt(i) <= ' ') {
                isWhitespace = true;
            } else {
                isWhitespace = false;
            }
            if (startFound == 0) {
                if (isWhitespace) {
                    startIndex++;
                } else {
                    startFound = 1;
                }
            } else if (isWhitespace) {
                endIndex--;
            } else {
                break;
            }
        }
        String trimmed = sequence.subSequence(startIndex, endIndex + 1).toString();
        int dotIndex = StringsKt.indexOf(trimmed, ".", 0, false);
        if (dotIndex < 0) {
            return;
        }
        if (StringsKt.startsWith(trimmed, ".", false)) {
            // Only the first character is removed, so ".5" becomes "5".
            editable.delete(0, 1);
            return;
        }
        // Each pass deletes a single character, the third digit after the dot. Editing the
        // Editable here calls afterTextChanged again, so a longer fraction shrinks one digit per
        // call: "1.2345" loses the 4, then the 5, and ends as "1.23".
        if (trimmed.length() - dotIndex - 1 > 2) {
            editable.delete(startIndex + dotIndex + 3, startIndex + dotIndex + 4);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Intrinsics.checkParameterIsNotNull(s, "s");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Intrinsics.checkParameterIsNotNull(s, "s");
    }
}
