/*
 * Handles the result of a withdrawal submission. The next button is re-enabled once the request
 * ends, whatever the outcome, and a successful response shows a message and then brings up the
 * wallet screen with a single-top start.
 */
package com.velritec.app.moudle.wallet;

import android.app.Activity;
import android.widget.Button;

import com.velritec.app.ViewIds;
import com.velritec.app.http.BaseResponse;
import com.velritec.app.http.DefaultSubscriber;
import com.velritec.app.util.IntentHelper;
import kotlin.jvm.internal.Intrinsics;

public final class WithdrawCallback extends DefaultSubscriber<BaseResponse> {

    final WithDrwalsInActivity activity;

    WithdrawCallback(WithDrwalsInActivity withDrwalsInActivity) {
        super();
        activity = withDrwalsInActivity;
    }

    @Override
    public void onFinished() {
        // This undoes the disabling done by WithdrawNextClickListener, so the user can submit
        // again after a failure.
        super.onFinished();
        Button button = (Button) activity.findCachedView(ViewIds.bt_next);
        Intrinsics.checkExpressionValueIsNotNull(button, "bt_next");
        button.setEnabled(true);
    }

    @Override
    public void onSuccess(BaseResponse response, int statusCode) {
        if (response != null && response.isOk()) {
            WithDrwalsInActivity.showMessage(activity, "提现成功，两到三个工作日到账");
            Activity context = WithDrwalsInActivity.activityOf(activity);
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            IntentHelper.Companion.startActivitySingleTop(context, MyWalletActivity.class);
        }
    }
}
