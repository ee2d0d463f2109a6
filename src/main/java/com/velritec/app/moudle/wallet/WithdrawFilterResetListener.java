/*
 * Clears the withdraw filter when the title bar's right button is tapped. The start, end and state
 * labels and the amount and order number fields are emptied, and the stored settlement status is
 * set to an empty string.
 */
package com.velritec.app.moudle.wallet;

import android.widget.EditText;
import android.widget.TextView;

import com.velritec.app.ViewIds;
import com.obratra.base.view.TitleLayout;

import kotlin.jvm.internal.Intrinsics;

final class WithdrawFilterResetListener implements TitleLayout.OnRightClickListener {
    final WithdrawFilterActivity activity;

    @Override
    public final void onRightClick() {
        // One textView variable is reused for all three labels, and each lookup is null-checked
        // and throws if the view is missing.
        TextView textView = (TextView) this.activity.findViewCached(ViewIds.tv_startime);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_startime");
        textView.setText("");
        textView = (TextView) this.activity.findViewCached(ViewIds.tv_end_time);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_end_time");
        textView.setText("");
        textView = (TextView) this.activity.findViewCached(ViewIds.tv_state);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_state");
        textView.setText("");
        ((EditText) this.activity.findViewCached(ViewIds.et_amount)).setText("");
        ((EditText) this.activity.findViewCached(ViewIds.et_orderNum)).setText("");
        // The status is set to an empty string rather than null, and no confirmation message is
        // shown.
        this.activity.setSettlementStatus("");
    }

    WithdrawFilterResetListener(WithdrawFilterActivity withdrawFilterActivity) {
        this.activity = withdrawFilterActivity;
    }
}
