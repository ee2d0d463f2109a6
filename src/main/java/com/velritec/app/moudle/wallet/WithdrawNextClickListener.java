/*
 * Submits the withdrawal when params are present, then disables the next button until
 * WithdrawCallback re-enables it in onFinished, so more taps cannot send another request in the
 * meantime. With null params the tap does nothing.
 */
package com.velritec.app.moudle.wallet;

import android.view.View;
import android.widget.Button;

import com.velritec.app.ViewIds;
import kotlin.jvm.internal.Intrinsics;

final class WithdrawNextClickListener implements View.OnClickListener {
    final WithDrwalsInActivity activity;

    WithdrawNextClickListener(WithDrwalsInActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (WithDrwalsInActivity.getParams(activity) != null) {
            WithDrwalsInActivity.submitWithdraw(activity);
            Button button = (Button) activity.findCachedView(ViewIds.bt_next);
            Intrinsics.checkExpressionValueIsNotNull((Object) button, "bt_next");
            button.setEnabled(false);
        }
    }
}
