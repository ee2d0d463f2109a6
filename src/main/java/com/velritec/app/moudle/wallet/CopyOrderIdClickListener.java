/*
 * Copies the text shown in BillofWithActivity's tv_value to the clipboard with surrounding blanks
 * removed, then confirms with a toast.
 */
package com.velritec.app.moudle.wallet;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.velritec.app.ViewIds;
import com.velritec.app.util.AppUtils;

final class CopyOrderIdClickListener implements View.OnClickListener {
    final BillofWithActivity billofWithActivity;


    CopyOrderIdClickListener(BillofWithActivity billofWithActivity) {
        this.billofWithActivity = billofWithActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TextView textView = (TextView) this.billofWithActivity.findCachedView(ViewIds.tv_value);
        String text = textView.getText().toString();
        // strip leading and trailing characters up to ' '
        int end = text.length() - 1;
        // startFound switches the single loop from advancing start to moving end backwards, so
        // both ends are handled in one pass.
        boolean startFound = false;
        int start = 0;
        while (start <= end) {
            boolean isBlank = text.charAt(!startFound ? start : end) <= ' ';
            if (!startFound) {
                if (isBlank) {
                    start++;
                } else {
                    startFound = true;
                }
            } else if (!isBlank) {
                break;
            } else {
                end--;
            }
        }
        // For example, "  123 " stops start at 2 and end at 4, giving "123". Empty or all-blank
        // text yields "" and is still copied.
        String trimmed = text.subSequence(start, end + 1).toString();
        Activity activity = BillofWithActivity.getActivity(this.billofWithActivity);
        AppUtils.companion.copyToClipboard(trimmed, activity);
        BillofWithActivity.showMessage(this.billofWithActivity, "复制成功");
    }
}
