/*
 * Handles the set pay password response started by NextClickListener, reaching NewPayPswActivity
 * through the listener's activity field. On an ok response it shows a toast, marks the current
 * user, if there is one, as having a pay password, and opens BankCardActivity single top. Other
 * responses do nothing here.
 */
package com.velritec.app.moudle.wallet;

import android.app.Activity;

import com.velritec.app.MbbApplication;
import com.velritec.app.datamodel.user.User;
import com.velritec.app.http.BaseResponse;
import com.velritec.app.http.DefaultSubscriber;
import com.velritec.app.util.IntentHelper;

/**
 * Result of setting a new pay password; marks the user as having one and opens the bank cards.
 */
public final class PayPswSetCallback extends DefaultSubscriber<BaseResponse> {
    final NextClickListener clickListener;

    @Override
    public void onSuccess(BaseResponse data, int posttion) {
        if (data != null && data.isOk()) {
            NewPayPswActivity.showToast(clickListener.activity, "设置成功");
            User user = MbbApplication.companion.getAppContext().getCurrentUser();
            // With no current user the flag is skipped, and navigation still happens.
            if (user != null) {
                user.setPaypwdSet(true);
            }
            IntentHelper.ActivityNavigator navigator = IntentHelper.Companion;
            Activity context = NewPayPswActivity.getContext(clickListener.activity);
            navigator.startActivitySingleTop(context, BankCardActivity.class);
        }

    }

    PayPswSetCallback(NextClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
