/*
 * Each click reads tv_paymentBookId from the activity's view cache, trims it, and copies it
 * through AppUtils with the activity that getActivity returns. It then shows 复制成功 through
 * showMessage.
 */
package com.velritec.app.moudle.wallet;

import android.view.View;
import android.widget.TextView;

import com.velritec.app.ViewIds;
import com.velritec.app.util.AppUtils;

/**
 * Copies the 流水号 shown on {@link BillofOrderActivity} to the clipboard.
 */
final class PaymentBookIdCopyClickListener implements View.OnClickListener {
    final BillofOrderActivity activity;

    PaymentBookIdCopyClickListener(BillofOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The copy is not checked, so an empty field is copied as an empty string and still
        // reports 复制成功.
        String text = ((TextView) activity.findCachedView(ViewIds.tv_paymentBookId)).getText().toString().trim();
        AppUtils.Companion.copyToClipboard(text, BillofOrderActivity.getActivity(activity));
        BillofOrderActivity.showMessage(activity, "复制成功");
    }
}
