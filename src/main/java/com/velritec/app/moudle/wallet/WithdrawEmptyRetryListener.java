/*
 * When the tips view is tapped, opens the withdrawal input screen and passes the amount held by
 * the withdrawing screen as its value. The list on the current screen is not reloaded.
 */
package com.velritec.app.moudle.wallet;

import android.app.Activity;

import com.velritec.app.util.IntentHelper;
import com.obratra.base.view.TipsView;
import kotlin.jvm.internal.Intrinsics;

final class WithdrawEmptyRetryListener implements TipsView.OnTipsClickListener {

    final WithDrawingActivity activity;

     WithdrawEmptyRetryListener(WithDrawingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTipsClick() {
        Activity context = WithDrawingActivity.activityOf(activity);
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        IntentHelper.Companion.startActivityWithValue(context, WithDrawingActivity.getAmount(activity), WithDrwalsInActivity.class);
    }
}
