/*
 * Routes a click from the wallet settings screen by payment mode. With offline payment nothing
 * happens; with supplier settlement it opens SetPayPasswordActivity passing true; otherwise it
 * opens BankCardActivity with type 1.
 */
package com.velritec.app.moudle.wallet;

import android.app.Activity;
import android.view.View;

import com.velritec.app.util.ActivityNavigator;
import com.velritec.app.util.AppUtils;

final class WalletSettingClickListener implements View.OnClickListener {
    final WalletSettingActivity activity;

    WalletSettingClickListener(WalletSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Offline payment is checked first, so it takes precedence even when supplier settlement
        // is also set.
        if(!AppUtils.Companion.isOfflinePayment()) {
            if(AppUtils.Companion.isSupplierSettlement()) {
                Activity context = WalletSettingActivity.activityOf(this.activity);
                ActivityNavigator.Companion.startActivityWithBoolean(context, true, SetPayPasswordActivity.class);
            } else {
                Activity context = WalletSettingActivity.activityOf(this.activity);
                ActivityNavigator.Companion.startActivityWithType(context, 1, BankCardActivity.class);
            }
        }

    }
}
