/*
 * Copies the trimmed text of the detail screen's tv_value view to the clipboard when the view is
 * clicked, then shows a toast through StockBillDetailActivity.
 */
package com.velritec.app.moudle.stock;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.velritec.app.ViewIds;
import com.velritec.app.util.AppUtils;

final class CopyOrderNoClickListener implements View.OnClickListener {
    final StockBillDetailActivity activity;

    @Override
    public final void onClick(View it) {
        TextView valueView = (TextView) activity.findCachedViewById(ViewIds.tv_value);
        CharSequence text = valueView.getText().toString();
        // strip whitespace and control characters from both ends
        int end = text.length() - 1;
        int start = 0;
        boolean startFound = false;
        // Trace for "  AB12 \n": start moves past the two spaces to index 2, then end walks back
        // from 7 past the newline and the space to 5, giving "AB12".
        while (start <= end) {
            boolean isBlank = text.charAt(startFound ? end : start) <= ' ';
            if (!startFound) {
                if (!isBlank) {
                    startFound = true;
                    continue;
                }
                start++;
                continue;
            }
            if (!isBlank) {
                break;
            }
            end--;
        }
        // Empty or all-blank text leaves start at the length and end one below it, so an empty
        // string is copied.
        String value = text.subSequence(start, end + 1).toString();
        Activity context = activity.context;
        AppUtils.Companion.copyToClipboard(value, context);
        activity.showToast("\u590d\u5236\u6210\u529f");
    }

    CopyOrderNoClickListener(StockBillDetailActivity activity) {
        this.activity = activity;
    }
}
