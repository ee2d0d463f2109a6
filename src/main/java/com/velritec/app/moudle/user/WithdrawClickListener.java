package com.velritec.app.moudle.user;

import android.app.Activity;
import android.view.View;

import com.velritec.app.datamodel.user.UserBaseData;
import com.velritec.app.moudle.wallet.WithDrawingActivity;
import com.velritec.app.util.IntentHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes the withdrawable balance from the UserBaseData held since construction, which the
 * withdrawals screen uses as its limit. Newer data needs a new listener.
 */
final class WithdrawClickListener implements View.OnClickListener {
    final UserBaseData data;
    final PersonalFragment host;

    WithdrawClickListener(UserBaseData data, PersonalFragment fragment) {
        this.data = data;
        this.host = fragment;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.host.fatherActivity;
        Intrinsics.checkExpressionValueIsNotNull(activity, "fatherActivity");
        // A null fatherActivity fails at the check above before navigation.
        IntentHelper.Companion.startActivityWithLong(activity, this.data.getWithdrawBalance(), WithDrawingActivity.class);
    }
}
